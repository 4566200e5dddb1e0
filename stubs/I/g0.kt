// Stand-in for Compose's MutableIntState (short name I.g0): wraps a real MutableIntState.
package I

import androidx.compose.runtime.MutableIntState

class g0(@JvmField val state: MutableIntState) {
    fun g(): Int = state.intValue

    fun h(value: Int) {
        state.intValue = value
    }
}
