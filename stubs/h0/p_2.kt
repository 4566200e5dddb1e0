// Stand-in for Compose's PathNode.RelativeLineTo (short name h0.p_2).
package h0

import androidx.compose.ui.graphics.vector.PathNode

class p_2(dx: Float, dy: Float) : h_2(PathNode.RelativeLineTo(dx, dy))
