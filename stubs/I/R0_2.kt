// Stand-in for a Compose CompositionLocal (short name I.R0_2): reads the real local and wraps its value.
package I

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class R0_2(private val local: CompositionLocal<*>, private val wrap: (Any?) -> Any?) {
    fun read(c: Composer): Any? = wrap(c.consume(local))
}
