// Stand-in for Compose's ColorKt and RectangleShapeKt (short name b0.K_2): d = Color(argb) as a packed long, a_3 = RectangleShape.
package b0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object K_2 {
    @JvmField val a_3: G0.a_2 = G0.a_2(RectangleShape)

    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
