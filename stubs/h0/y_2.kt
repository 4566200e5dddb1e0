// Stand-in for Compose's vector DefaultFillType (short name h0.y_2): a = its value as an int (NonZero 0, EvenOdd 1).
package h0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object y_2 {
    /**
     * An Int here, unlike Compose's DefaultFillType, which is a PathFillType.
     */
    @JvmField val a: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}
