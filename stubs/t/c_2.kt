// Stand-in for Compose's LazyItemScope (short name t.c_2): wraps a real LazyItemScope.
package t

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(@JvmField val scope: LazyItemScope) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()
}
