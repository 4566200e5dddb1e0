// Stand-in for Compose's Arrangement (short name s.k_2): a = Start, c = Top.
package s

import androidx.compose.foundation.layout.Arrangement

object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
