/*
 * Runs the update install as a launchable job. MultiActionTask variant 4 is dispatched with the
 * progress state; its File result is stored and passed to MainActivity.installUpdate, and any
 * failure message is shown.
 */
package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** Downloads and verifies the release, keeps the file and hands it to the installer. */
class InstallJob(
    private val activity: MainActivity,
    private val release: Release,
    private val progress: MutableState<Int?>,
    private val file: MutableState<File?>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        AppScreens.dispatchAndAwait(MultiActionTask(activity, release, progress, 4))
            .onSuccess {
                // The result is cast to File, so any other result type throws inside the success
                // block.
                file.value = it as File
                activity.installUpdate(it)
            }
            .onFailure { message.value = it.message }
        // Cleared after either outcome, so the progress indicator ends whether the download
        // succeeded or failed.
        progress.value = null
    }
}
