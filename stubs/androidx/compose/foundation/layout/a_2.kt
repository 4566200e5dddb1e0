// Stand-in for Compose's BoxScope (short name androidx.compose.foundation.layout.a_2): wraps a real BoxScope.
package androidx.compose.foundation.layout

class a_2(@JvmField val scope: BoxScope) {
    override fun equals(other: Any?): Boolean = other is a_2 && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()
}
