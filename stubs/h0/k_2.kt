// Stand-in for Compose's PathNode.LineTo (short name h0.k_2).
package h0

import androidx.compose.ui.graphics.vector.PathNode

class k_2(x: Float, y: Float) : h_2(PathNode.LineTo(x, y))
