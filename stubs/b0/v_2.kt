// Stand-in for Compose's Color.Companion constants (short name b0.v_2), as packed Color longs: b = Black, c = Gray.
package b0

import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.Gray.value.toLong()
}
