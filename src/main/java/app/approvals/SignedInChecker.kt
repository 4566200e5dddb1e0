/*
 * Runs RemoteLoader mode 10 and stores its Boolean result in resultState, using false when the
 * request fails.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import com.stricklandai.app.MainActivity
import app.screens.AppScreens

suspend fun SignedInChecker(activity: MainActivity, resultState: MutableState<Boolean>) {
    resultState.value = AppScreens.dispatchAndAwait(RemoteLoader(activity, 10)).getOrDefault(false) as Boolean
}
