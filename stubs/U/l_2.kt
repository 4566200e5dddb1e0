// Stand-in for Compose's Modifier.Companion (short name U.l_2); `a` is the empty Modifier.
package U

import androidx.compose.ui.Modifier

class l_2 private constructor() : o_2(Modifier) {
    companion object {
        @JvmField val a: l_2 = l_2()
    }
}
