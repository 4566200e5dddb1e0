// Stand-in for Compose's SolidColor (short name b0.Q_2): wraps a real SolidColor made from a packed Color long.
package b0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class Q_2(color: Long) {
    @JvmField val brush: SolidColor = SolidColor(Color(color.toULong()))
}
