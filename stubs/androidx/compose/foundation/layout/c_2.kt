// Stand-in for Compose's SizeKt (short name androidx.compose.foundation.layout.c_2): a = fillMaxWidth(), b = fillMaxSize(), i = width(dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a: U.o_2 = U.o_2(Modifier.fillMaxWidth())
    @JvmField val b: U.o_2 = U.o_2(Modifier.fillMaxSize())

    @JvmStatic fun i(width: Float): U.o_2 = U.o_2(Modifier.width(width.dp))
}
