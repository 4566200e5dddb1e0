// Stand-in for Compose's TextStyle (short name B0.L_2): wraps the real TextStyle; F.E1_2.b takes it as its style.
package B0

import androidx.compose.ui.text.TextStyle

class L_2(@JvmField val style: TextStyle)
