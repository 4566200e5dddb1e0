/*
 * Launches a coroutine that animates store to the index of the last entry in selection.
 */
package app.approvals

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the list to its last item.
fun CoroutineScope.bulkProcessJob(selection: List<*>, store: LazyListState) {
    this.launch {
        if (selection.isNotEmpty()) {
            // Three entries give index 2, and the emptiness check keeps the index from being -1.
            val party = selection.size - 1
            store.animateScrollToItem(party)
        }
    }
}
