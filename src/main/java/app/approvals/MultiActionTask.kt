/*
 * Bundles five actions behind one task type, casting its untyped source, callback and sink
 * differently in each mode. Mode 0 starts speech recognition, and mode 1 runs a mode-0 task only
 * once microphone permission is in place. Mode 2 removes links by toolkit, mode 3 resets three
 * states, and any other mode downloads and verifies an update file. a() forwards to invoke(), and
 * arguments of the wrong type fail at the cast.
 */
package app.approvals

import android.Manifest
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import callbacks.ResultCallback
import com.stricklandai.app.MainActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

// One task type for several actions; `mode` selects which one runs.
class MultiActionTask(val source: Any, val callback: Any, val sink: Any, val mode: Int) : D1.a_2 {
    override fun a(): Any? = invoke()

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // Without recognition support the callback gets null and nothing starts.
                if (!SpeechRecognizer.isRecognitionAvailable(source as MainActivity)) {
                    (callback as ResultCallback).onResult(null)
                    Unit
                } else {
                    val recognizer = SpeechRecognizer.createSpeechRecognizer(source)
                    recognizer.setRecognitionListener(
                        SpeechResultListener(
                            sink as VoiceResultSink,
                            callback as ResultCallback,
                            recognizer,
                        ),
                    )
                    // Partial results are requested, so the listener may get interim text before
                    // the final one.
                    recognizer.startListening(
                        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
                    )
                }
            }
            1 -> {
                (callback as MutableState<Boolean>).value = true
                val activity = source as MainActivity
                activity.backend().trackEvent("voice")
                val sinkState = sink as MutableState<String?>
                // The mode-0 task shares sinkState with both its ResultCallback and its
                // VoiceResultSink.
                val start = MultiActionTask(activity, ResultCallback(callback, 3, sinkState), VoiceResultSink(sinkState, 1), 0)
                // Start listening right away if allowed, otherwise ask first and run it afterwards
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    start()
                } else {
                    activity.pendingVoiceAction = start
                    activity.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
            2 -> {
                val current = (callback as MutableState<List<ConnectionLink>>).value
                val link = source as ConnectionLink
                val toolkit = link.toolkit
                // Every link with this toolkit is dropped, not just the one passed in: links with
                // toolkits [a, b, a] minus a leave [b].
                callback.value = current.filter { it.toolkit != toolkit }
                val openedState = sink as MutableState<String?>
                // The opened state is cleared only if it names the removed toolkit.
                if (openedState.value == toolkit) openedState.value = null
                Unit
            }
            3 -> {
                source as MutableState<Any?>
                callback as MutableState<String?>
                sink as MutableState<String?>
                source.value = emptyList<Any?>()
                callback.value = null
                sink.value = null
            }
            else -> {
                val progressState = sink as MutableState<Int?>
                val backend = (source as MainActivity).backend()
                val update = callback as Release
                // The updates directory is created if needed, and update.apk is overwritten by
                // each download.
                val file = File(File(backend.context.cacheDir, "updates").apply { mkdirs() }, "update.apk")
                val digest = MessageDigest.getInstance("SHA-256")
                val connection = (URL(update.url).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 15000
                    readTimeout = 60000
                }
                if (connection.responseCode != 200) {
                    throw ChatException("Download failed (HTTP ${connection.responseCode})")
                }
                // contentLengthLong is -1 when no length is sent, and the total > 0 check then
                // skips progress.
                val total = connection.contentLengthLong
                var transferred = 0L
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(65536)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            // The hash sees exactly the bytes written to the file.
                            digest.update(buffer, 0, read)
                            transferred += read
                            if (total > 0) {
                                // Multiplying before dividing keeps integer precision: 32,768 of
                                // 131,072 bytes gives 3,276,800 / 131,072 = 25 percent.
                                progressState.value = (100 * transferred / total).toInt()
                            }
                        }
                    }
                }
                // Each byte becomes two lowercase hex digits, and the result is compared to
                // update.sha256 ignoring case.
                val checksum = digest.digest().joinToString("") { byte -> "%02x".format(byte) }
                if (!checksum.equals(update.sha256, true)) {
                    // The mismatching file is deleted before throwing, so no unverified file stays
                    // in the cache.
                    file.delete()
                    throw ChatException("Update failed verification (checksum mismatch)", 0)
                }
                // On success the verified file is the task's result.
                file
            }
        }
    }
}
