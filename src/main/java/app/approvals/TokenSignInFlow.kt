/*
 * Exchanges the email value through AuthRequest for a token. On success it saves the token, tracks
 * a sign-in event and calls onSuccess; on failure it shows the message. Either way it clears
 * signInErrorState, then loadingState.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import com.stricklandai.app.MainActivity
import app.screens.AppScreens

suspend fun TokenSignInFlow(
    activity: MainActivity,
    email: String,
    onSuccess: () -> Unit,
    messageState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    AppScreens.dispatchAndAwait(AuthRequest(activity, email, 1))
        .onSuccess { token ->
            activity.saveToken(token as String)
            activity.backend().trackEvent("sign_in")
            activity.signInErrorState.value = null
            onSuccess()
        }.onFailure {
            messageState.value = it.message
            activity.signInErrorState.value = null
        }
    AppScreens.setFlag(loadingState, false)
}
