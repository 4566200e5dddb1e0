// Stand-in for composing a Java piece in place (Q.Show, for the Kotlin glue): wraps the composer and receiver via Q.f_2.
package Q

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

@Composable
fun Show(key: Int, piece: Any, receiver: Any? = null) {
    val lambda = piece as? ComposableLambda ?: rememberComposableLambda(key, true, f_2(piece))
    if (receiver == null) lambda.invoke(currentComposer, 0) else lambda.invoke(receiver, currentComposer, 0)
}
