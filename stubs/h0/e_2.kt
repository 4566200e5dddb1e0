// Stand-in for Compose's ImageVector (short name h0.e_2): wraps a real ImageVector.
package h0

import androidx.compose.ui.graphics.vector.ImageVector

open class e_2(@JvmField val image: ImageVector)
