/*
 * Polls every three seconds until the pending app's name appears in the set of connected apps. It
 * then drops that app's links from items, clears pending and the error, and starts the onboarding
 * check. After five minutes it stops with a timeout message and clears pending.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import app.screens.AppScreens.launchOnboardingCheck
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.connectionWaitJob(
    pending: MutableState<String?>,
    activity: MainActivity,
    items: MutableState<List<ConnectionLink>>,
    errorMessage: MutableState<String?>,
    refresher: CoroutineScope,
    onResult: MutableState<ConnectionGroups?>,
    onDismiss: MutableState<String?>,
) {
    this.launch {
        // Nothing happens when no app is pending.
        val appName = pending.value ?: return@launch
        val start = System.currentTimeMillis()
        var connected: Set<String>? = null
        // Poll every 3 s until the app is reported as connected, giving up after five minutes.
        while (connected?.contains(appName) != true) {
            // The deadline is checked before each wait, so the last poll can start just under five
            // minutes in.
            if (System.currentTimeMillis() - start >= 5 * 60_000L) {
                errorMessage.value = "Timed out waiting for the connection. Try again."
                pending.value = null
                return@launch
            }
            delay(3000)
            // A failed poll yields null, which keeps the loop running.
            connected = AppScreens.dispatchAndAwait(RemoteLoader(activity, 6))
                .getOrNull() as Set<String>?
        }
        items.value = items.value.filterNot { it.toolkit == appName }
        pending.value = null
        errorMessage.value = null
        launchOnboardingCheck(refresher, activity, onResult, onDismiss)
    }
}
