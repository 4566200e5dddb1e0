// Stand-in for a Compose PathNode (invented name vector.PathVerticalTo).
package vector

import androidx.compose.ui.graphics.vector.PathNode

// A relative vertical line: PathNode.RelativeVerticalTo.
class PathVerticalTo(delta: Float) : h0.h_2(PathNode.RelativeVerticalTo(delta))
