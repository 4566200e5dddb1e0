/*
 * Writes each partial transcript straight into the input state, replacing earlier text; mode is
 * stored but never read.
 */
package app.approvals

import androidx.compose.runtime.MutableState

/** Receives the partial transcript while speech is recognised and shows it in the input. */
class VoiceResultSink(private val input: MutableState<String?>, @Suppress("unused") private val mode: Int) {
    fun onText(text: String) {
        input.value = text
    }
}
