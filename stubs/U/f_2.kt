// Stand-in for Compose's Alignment.Vertical (short name U.f_2): wraps the real one.
package U

import androidx.compose.ui.Alignment

class f_2(@JvmField val alignment: Alignment.Vertical)
