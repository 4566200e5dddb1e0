/*
 * Requests a magic sign-in link for the entered email and acts on the outcome. A returned token
 * goes straight to AppScreens.submitEmail. A null result marks the link as sent and shows a paste
 * hint. A failure shows its message. The class wraps the same call as a suspend lambda over a
 * CoroutineScope, and it ignores both its launched argument and its continuation.
 */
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
    AppScreens.dispatchAndAwait(RequestMagicLinkAction(activity, I.c0_2(emailState), 1))
        .onSuccess { result ->
            val token = result as String?
            if (token != null) {
                AppScreens.submitEmail(scope, loadingState, activity, onSignedIn, messageState, token)
            } else {
                sentState.value = true
                messageState.value = "Check your email for a sign-in link, then paste it below."
            }
        }.onFailure { messageState.value = it.message }
    // This runs after either branch, so loading is cleared whether the request succeeded or
    // failed; on the token path submitEmail also receives loadingState.
    AppScreens.setFlag(loadingState, false)
}

/** The Java callers' form: a coroutine body that runs EmailSignInSender. */
class EmailSignInSender(
    private val activity: MainActivity,
    private val emailState: MutableState<String?>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val onSignedIn: () -> Unit,
    private val messageState: MutableState<String?>,
    private val sentState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) =
        EmailSignInSender(activity, emailState, scope, loadingState, onSignedIn, messageState, sentState)
}
