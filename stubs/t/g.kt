// Stand-in for Compose's LazyListScope / LazyListIntervalContent (short name t.g): wraps a real LazyListScope.
package t

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// Glue: LazyColumn { SettingsListBuilder(...).g(t.g(this)) }.
class g(@JvmField val scope: LazyListScope) {
    /** The interval list; here the scope itself, so `a.a(count, interval)` adds items. */
    @JvmField val a: g = this

    /** items(count, key, contentType, itemContent) from an H0.n_2 interval. */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    fun a(count: Int, interval: H0.n_2) {
        scope.items(
            count,
            interval.key as ((Int) -> Any)?,
            interval.type as ((Int) -> Any?)? ?: { null },
            interval.item as @Composable LazyItemScope.(Int) -> Unit,
        )
    }

    companion object {
        /** item(content = content) */
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        @JvmStatic fun a(list: g, content: Q.a_2) {
            list.scope.item(content = content as @Composable LazyItemScope.() -> Unit)
        }
    }
}
