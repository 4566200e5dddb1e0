// Stand-in for Compose's Modifier (short name U.o_2): wraps a real Modifier and passes wherever one goes.
package U

import androidx.compose.ui.Modifier

open class o_2(@JvmField val m: Modifier) : Modifier by m {
    /** then */
    fun f(other: Modifier): o_2 = o_2(m.then(of(other)))

    companion object {
        /** The real Modifier behind a stand-in (null gives Modifier). */
        @JvmStatic fun of(modifier: Modifier?): Modifier = when (modifier) {
            null -> Modifier
            is o_2 -> modifier.m
            else -> modifier
        }
    }
}
