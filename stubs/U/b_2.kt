// Stand-in for Compose's Alignment.Companion (short name U.b_2): d = TopStart, m = Top, n = CenterVertically.
package U

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val m: f_2 = f_2(Alignment.Top)
    @JvmField val n: f_2 = f_2(Alignment.CenterVertically)
}
