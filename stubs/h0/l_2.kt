// Stand-in for Compose's PathNode.MoveTo (short name h0.l_2).
package h0

import androidx.compose.ui.graphics.vector.PathNode

class l_2(x: Float, y: Float) : h_2(PathNode.MoveTo(x, y))
