/*
 * Works like InitialSyncJob but passes variant 1 to decideApproval, so the deny path shares its
 * reload, badge and error handling. The Continuation parameter is ignored, and invoke runs in
 * whatever scope launches it.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Denies one approval, then reloads the list and the badge. */
class RetrySyncJob(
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
    override suspend fun invoke(launched: CoroutineScope) =
        decideApproval(activity, approval, 1, showHistory, scope, loading, error, onCount, approvals)
}
