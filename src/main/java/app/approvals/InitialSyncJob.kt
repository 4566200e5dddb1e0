/*
 * Turns an approve or deny into a launchable job. InitialSyncJob passes variant 0 to
 * decideApproval, which dispatches ApproveOrDenyAction and waits for its result. On success the
 * badge count is fetched first when history is showing, then the approvals list is reloaded
 * through AppScreens.launchApproval. On failure the message goes into the error state.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Approves one approval, then reloads the list and the badge. */
class InitialSyncJob(
    private val activity: MainActivity,
    private val approval: Approval,
    private val showHistory: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val onCount: (Int) -> Unit,
    private val approvals: MutableState<List<Approval>>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Variant 0 selects approve; RetrySyncJob passes 1 for deny.
     */
    override suspend fun invoke(launched: CoroutineScope) =
        decideApproval(activity, approval, 0, showHistory, scope, loading, error, onCount, approvals)
}

/**
 * Sends the decision; success reloads the list and the badge (a history list does not set the badge, so
 * the pending count is fetched for it first), failure shows the error.
 */
suspend fun decideApproval(
    activity: MainActivity,
    approval: Approval,
    variant: Int,
    showHistory: MutableState<Boolean>,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    onCount: (Int) -> Unit,
    approvals: MutableState<List<Approval>>,
) {
    // Both onSuccess blocks run in order on the same result, so the count fetch completes before
    // the reload starts; if the count fetch fails, its failure is ignored and the reload still
    // runs.
    AppScreens.dispatchAndAwait(ApproveOrDenyAction(activity, approval, variant))
        .onSuccess { if (showHistory.value) AppScreens.dispatchAndAwait(RemoteLoader(activity, 5)).onSuccess { onCount(it as Int) } }
        .onSuccess { AppScreens.launchApproval(onCount, loading, approvals, error, showHistory, scope, activity) }
        .onFailure { error.value = it.message }
}
