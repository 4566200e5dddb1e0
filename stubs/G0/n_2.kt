// Stand-in for Compose's FontFamily (short name G0.n_2): wraps a real FontFamily.
package G0

import androidx.compose.ui.text.font.FontFamily

class n_2(@JvmField val family: FontFamily)
