/*
 * Loads the connected-app groups through AppScreens.dispatchAndAwait, then either stores them in
 * state and clears errorState, or puts the failure message, or a default text, into errorState.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import com.stricklandai.app.MainActivity
import app.screens.AppScreens

suspend fun ConnectedAppsLoader(
    activity: MainActivity,
    state: MutableState<ConnectionGroups?>,
    errorState: MutableState<String?>,
) {
    AppScreens.dispatchAndAwait(RemoteLoader(activity, 7))
        .onSuccess { (state as MutableState<ConnectionGroups?>).value = it as ConnectionGroups; (errorState as MutableState<String?>).value = null }
        .onFailure { errorState.value = it.message ?: "Could not load your connected apps." }
}
