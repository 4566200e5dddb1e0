/*
 * Launches a ConnectAction for source and waits for it. A failure sets message, and loading is
 * cleared whatever the outcome. The onboarding check is then started on refresher with connected
 * and status. ConnectRetryJob wraps the same call as a suspend function value that takes the scope
 * to launch in.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import app.screens.AppScreens.launchOnboardingCheck
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.connectRetryJob(
    activity: MainActivity,
    source: ConnApp,
    message: MutableState<String?>,
    loading: MutableState<Boolean>,
    refresher: CoroutineScope,
    connected: MutableState<Boolean>,
    status: MutableState<Boolean>,
) {
    this.launch {
        val outcome = AppScreens.dispatchAndAwait(ConnectAction(activity, source, 1))
        // A failure with no message shows Network error.
        outcome.onFailure { message.value = it.message ?: "Network error" }
        loading.value = false
        // This runs after both outcomes, on refresher rather than on this scope.
        launchOnboardingCheck(refresher, activity, connected, status)
    }
}

/** The Java callers' form of connectRetryJob. */
class ConnectRetryJob(
    private val activity: MainActivity,
    private val source: ConnApp,
    private val message: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val refresher: CoroutineScope,
    private val connected: MutableState<Boolean>,
    private val status: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This returns as soon as the job is launched, not when it finishes.
     */
    override suspend fun invoke(launched: CoroutineScope) =
        launched.connectRetryJob(activity, source, message, loading, refresher, connected, status)
}
