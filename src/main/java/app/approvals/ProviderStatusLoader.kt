/*
 * Loads two things at once. A coroutine launched on scope, and not awaited, puts MeInfo into
 * connectedState, or null on failure. This call awaits the status and writes an Online line with
 * provider and model, or an Offline line with the error, into statusState.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.screens.AppScreens

suspend fun ProviderStatusLoader(
    scope: CoroutineScope,
    activity: MainActivity,
    connectedState: MutableState<MeInfo?>,
    statusState: MutableState<String?>,
) {
    scope.launch {
        connectedState.value = AppScreens.dispatchAndAwait(RemoteLoader(activity, 9)).getOrNull() as MeInfo?
    }
    statusState.value = AppScreens.dispatchAndAwait(RemoteLoader(activity, 8)).fold(
        { val json = it as JSONObject; "Online · ${json.optString("provider")} ${json.optString("model")}" },
        { "Offline: ${it.message}" },
    )
}
