// Stand-in for the boxed Color that LocalContentColor gives (invented name material.ContentColor): color is the packed value.
package material

import androidx.compose.ui.graphics.Color

class ContentColor(@JvmField val color: Long) {
    companion object {
        /** From the boxed Color that Composer.consume returns. */
        @JvmStatic fun of(boxed: Any?): ContentColor = ContentColor((boxed as Color).value.toLong())
    }
}
