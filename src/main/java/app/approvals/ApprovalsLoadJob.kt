/*
 * Launches a coroutine that dispatches a RequestMagicLinkAction through AppScreens and waits for
 * it. On success it stores the returned approvals and clears the error; on failure it stores the
 * failure message.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.approvalsLoadJob(
    activity: MainActivity,
    loading: MutableState<Boolean>,
    countSink: (Int) -> Unit,
    approvals: MutableState<List<Approval>>,
    error: MutableState<String?>,
    done: MutableState<Boolean>,
) {
    this.launch {
        val outcome = AppScreens.dispatchAndAwait(RequestMagicLinkAction(activity, I.c0_2(loading), 0))
        outcome.onSuccess { result ->
            val list = result as List<Approval>
            approvals.value = list
            error.value = null
            // The count is reported only when loading is false at this moment.
            if (!loading.value) countSink(list.size)
        }
        outcome.onFailure { error.value = it.message }
        // This runs after either outcome.
        done.value = false
    }
}
