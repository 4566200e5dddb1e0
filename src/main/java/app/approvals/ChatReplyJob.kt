/*
 * Sends the messages through a ChatApiTask and records the duration and success as a chat event.
 * It then appends the reply, or an Error: text on failure, as an assistant message and clears
 * sending.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.chatReplyJob(
    activity: MainActivity,
    messages: MutableList<ChatMessage>,
    sending: MutableState<Boolean>,
) {
    this.launch {
        val start = System.currentTimeMillis()
        val outcome = AppScreens.dispatchAndAwait(ChatApiTask(activity, 0, messages))
        activity.backendClient().trackEvent(
            "chat", durationMs = System.currentTimeMillis() - start, success = outcome.isSuccess,
            errorDetail = if (outcome.isSuccess) null else "chat_error"
        )
        // A successful result must be a String, or the cast throws.
        messages += ChatMessage("assistant", outcome.fold(onSuccess = { it as String }, onFailure = { "Error: ${it.message}" }))
        sending.value = false
    }
}
