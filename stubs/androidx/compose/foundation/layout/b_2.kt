// Stand-in for Compose's PaddingKt (short name androidx.compose.foundation.layout.b_2); sizes in dp, masks as in the $default bridges.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun f(modifier: Modifier, padding: PaddingValues): U.o_2 = U.o_2(U.o_2.of(modifier).padding(padding))

    @JvmStatic fun g(modifier: Modifier, all: Float): U.o_2 = U.o_2(U.o_2.of(modifier).padding(all.dp))

    /** padding(horizontal, vertical); a set mask bit leaves that side at 0. */
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): U.o_2 =
        U.o_2(U.o_2.of(modifier).padding(horizontal = side(horizontal, mask, 0), vertical = side(vertical, mask, 1)))

    /** padding(start, top, end, bottom); a set mask bit leaves that side at 0. */
    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): U.o_2 =
        U.o_2(U.o_2.of(modifier).padding(side(start, mask, 0), side(top, mask, 1), side(end, mask, 2), side(bottom, mask, 3)))

    private fun side(value: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
}
