/*
 * Asks a ChatApiTask to prepare connection links for a ConnGroup and waits for the ConnBatch. If
 * no links come back, it reports that everything is connected or names the failures, then starts
 * the onboarding check. Otherwise it replaces the matching links in items and opens the first one.
 * loading is cleared at the end either way. PrepareConnectionsJob is a suspend function value that
 * launches the same job in the scope it is given.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import app.screens.AppScreens.launchOnboardingCheck
import app.screens.AppScreens.openConnectUrl
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.prepareConnectionsJob(
    activity: MainActivity,
    group: ConnGroup,
    message: MutableState<String?>,
    refresher: CoroutineScope,
    connected: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    items: MutableState<List<ConnectionLink>>,
    onPrepared: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    this.launch {
        val outcome = AppScreens.dispatchAndAwait(ChatApiTask(activity, 2, group))
        outcome.onSuccess { result ->
            val batch = result as ConnBatch
            // Failures are named, but the prepared links still proceed.
            val couldNot = "Could not prepare: ${batch.failed.joinToString(", ")}. You can try those one at a time."
            if (batch.links.isEmpty()) {
                message.value = if (batch.failed.isEmpty()) "Everything in this package is already connected." else couldNot
                // The onboarding check runs only in this branch, when no link was prepared.
                launchOnboardingCheck(refresher, activity, connected, failed)
            } else {
                val toolkits = batch.links.map(ConnectionLink::toolkit).toSet()
                // Old links for the same toolkits are removed, and the new links are appended at
                // the end.
                items.value = items.value.filterNot { it.toolkit in toolkits } + batch.links
                // Only the first prepared link is opened here; the failures go ahead of its message.
                openConnectUrl(activity, message, onPrepared, batch.links.first())
                // This reads message after openConnectUrl has had its chance to set it, so the
                // failure text is prefixed to that value.
                if (batch.failed.isNotEmpty()) message.value = "$couldNot ${message.value}"
            }
        }
        // A failure with no message shows the network error text.
        outcome.onFailure { message.value = it.message ?: "Network error, try again." }
        loading.value = false
    }
}

/** The Java callers' form of prepareConnectionsJob. */
class PrepareConnectionsJob(
    private val activity: MainActivity,
    private val group: ConnGroup,
    private val message: MutableState<String?>,
    private val refresher: CoroutineScope,
    private val connected: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
    private val items: MutableState<List<ConnectionLink>>,
    private val onPrepared: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) =
        launched.prepareConnectionsJob(activity, group, message, refresher, connected, failed, items, onPrepared, loading)
}
