// Stand-in for Compose's PathNode.RelativeVerticalTo (short name h0.r_2).
package h0

import androidx.compose.ui.graphics.vector.PathNode

class r_2(dy: Float) : h_2(PathNode.RelativeVerticalTo(dy))
