/*
 * Runs a browser Google sign-in: it fetches an auth URL and a poll value, opens the URL, then
 * polls every two seconds until a token, a ChatException or the deadline arrives. A token is
 * saved, tracked and passed on through onSignedIn; otherwise a message is shown, and busyState is
 * cleared last.
 */
package app.approvals

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.delay
import app.screens.AppScreens

suspend fun GoogleSignInFlow(
    mainActivity: MainActivity,
    onSignedIn: () -> Unit,
    messageState: MutableState<String?>,
    busyState: MutableState<Boolean>,
) {
    AppScreens.dispatchAndAwait(RemoteLoader(mainActivity, 11))
        .onSuccess { result ->
            val (authUrl, poll) = result as Pair<String, String>
            // A failure to open the browser is ignored; polling still runs
            runCatching { mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authUrl))) }
            var token: String? = null
            var lastError: Throwable? = null
            // 540,000 ms is nine minutes, and with a 2,000 ms delay per pass that allows about 270
            // polls at most.
            val deadline = System.currentTimeMillis() + 540_000
            // Poll until a token arrives, a sign-in error is reported, or the deadline passes
            while (token == null && lastError == null && System.currentTimeMillis() < deadline) {
                delay(2_000)
                // Failures other than ChatException leave lastError null, so the loop keeps
                // polling.
                AppScreens.dispatchAndAwait(AuthRequest(mainActivity, poll, 0))
                    .onSuccess { token = it as String? }
                    .onFailure { if (it is ChatException) lastError = it }
            }
            if (token != null) {
                mainActivity.saveToken(token)
                mainActivity.backend().trackEvent("sign_in", "google")
                onSignedIn()
            } else {
                messageState.value = lastError?.message ?: "Google sign-in timed out, try again"
            }
        }.onFailure { messageState.value = it.message }
    busyState.value = false
}
