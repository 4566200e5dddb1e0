// Stand-in for a Compose PathNode (invented name vector.PathHorizontalTo).
package vector

import androidx.compose.ui.graphics.vector.PathNode

// It stands where the Material Call path has v-3.45, so it makes PathNode.RelativeVerticalTo.
class PathHorizontalTo(delta: Float) : h0.h_2(PathNode.RelativeVerticalTo(delta))
