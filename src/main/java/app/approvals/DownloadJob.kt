/*
 * Wraps networkFetchJob as a suspend function object so Java callers can launch it. The
 * Continuation passed to the constructor is accepted and ignored, and invoke runs the fetch in the
 * launching scope with the captured states.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Starts connecting one app: the Java callers' form of networkFetchJob. */
class DownloadJob(
    private val activity: MainActivity,
    private val app: ConnApp,
    private val message: MutableState<String?>,
    private val pendingToolkit: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = launched.networkFetchJob(activity, app, message, pendingToolkit, busy)
}
