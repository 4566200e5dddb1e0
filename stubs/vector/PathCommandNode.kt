// Stand-in for a Compose PathNode (invented name vector.PathCommandNode(value, relative)).
package vector

import androidx.compose.ui.graphics.vector.PathNode

// HorizontalTo(value), or RelativeHorizontalTo when relative; in the Call icon it stands where the path has H4.19 (called with 3).
class PathCommandNode(value: Int, relative: Boolean) :
    h0.h_2(if (relative) PathNode.RelativeHorizontalTo(value.toFloat()) else PathNode.HorizontalTo(value.toFloat()))
