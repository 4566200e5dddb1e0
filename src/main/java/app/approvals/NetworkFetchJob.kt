/*
 * Launches a ConnectAction for source and waits for it. On success it opens the returned URL as a
 * ConnectionLink stamped with the current time; on failure it shows the error message.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import app.screens.AppScreens.openConnectUrl
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.networkFetchJob(
    activity: MainActivity,
    source: ConnApp,
    message: MutableState<String?>,
    status: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    this.launch {
        val outcome = AppScreens.dispatchAndAwait(ConnectAction(activity, source, 0))
        outcome.onSuccess { url ->
            openConnectUrl(activity, message, status, ConnectionLink(source.toolkit, source.label, url as String, System.currentTimeMillis()))
        }
        outcome.onFailure { message.value = it.message ?: "Network error, try again." }
        // loading is cleared after either outcome.
        loading.value = false
    }
}
