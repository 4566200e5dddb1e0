// Stand-in for Compose's BackgroundKt (short name androidx.compose.foundation.a_2): a = Modifier.background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: G0.a_2): U.o_2 =
        U.o_2(U.o_2.of(modifier).background(Color(color.toULong()), shape.shape))
}
