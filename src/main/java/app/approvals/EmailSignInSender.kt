package app.approvals

import androidx.compose.runtime.MutableState
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import app.screens.AppScreens

suspend fun EmailSignInSender(
    activity: MainActivity,
    emailState: MutableState<String?>,
    scope: CoroutineScope,
    loadingState: MutableState<Boolean>,
    onSignedIn: () -> Unit,
    messageState: MutableState<String?>,
    sentState: MutableState<Boolean>,
) {
    // A returned token signs in straight away. A null result means a link was emailed instead.
    AppScreens.dispatchAndAwait(RequestMagicLinkAction(activity, emailState, 1))
        .onSuccess { result ->
            val token = result as String?
            if (token != null) {
                AppScreens.submitEmail(scope, loadingState, activity, onSignedIn, messageState, token)
            } else {
                sentState.value = true
                messageState.value = "Check your email for a sign-in link, then paste it below."
            }
        }.onFailure { messageState.value = it.message }
    // Loading is cleared after every outcome, including a failed request.
    AppScreens.setFlag(loadingState, false)
}
