/*
 * Ends voice listening. A non-null final text replaces the input, null keeps it, and listening is
 * cleared either way. g casts its argument to String? and forwards it, so a non-string argument
 * throws.
 */
package callbacks

import androidx.compose.runtime.MutableState

/** Receives the final transcript, or null when nothing was recognised, and ends listening. */
class ResultCallback(private val listening: MutableState<Boolean>, @Suppress("unused") private val mode: Int, private val input: MutableState<String?>) : D1.c_2 {
    fun onResult(text: String?) {
        if (text != null) input.value = text
        listening.value = false
    }

    override fun g(obj: Any?): Any? = onResult(obj as String?)
}
