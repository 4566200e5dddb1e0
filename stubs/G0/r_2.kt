// Stand-in for Compose's FontFamily.Companion (short name G0.r_2): c = Monospace.
package G0

import androidx.compose.ui.text.font.FontFamily

object r_2 {
    @JvmField val c: n_2 = n_2(FontFamily.Monospace)
}
