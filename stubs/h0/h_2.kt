// Stand-in for Compose's PathNode (short name h0.h_2): holds a real PathNode; b = PathNode.Close.
package h0

import androidx.compose.ui.graphics.vector.PathNode

open class h_2(@JvmField val node: PathNode) {
    companion object {
        @JvmField val b: h_2 = h_2(PathNode.Close)
    }
}
