// Stand-in for Compose's ImageVector.Builder as materialIcon makes it (short name h0.d_2): 24dp, 24x24 viewport.
package h0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

open class d_2(name: String) {
    /**
     * Size and viewport are fixed here at 24dp and 24x24, whereas ImageVector.Builder takes them
     * as arguments.
     */
    @JvmField val builder: ImageVector.Builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    /** build */
    fun b(): e_2 = e_2(builder.build())

    companion object {
        /** addPath (materialPath): nodes are real PathNodes or h0.h_2 stand-ins. */
        @JvmStatic fun a(builder: d_2, nodes: List<*>, fill: b0.Q_2) {
            builder.builder.addPath(nodes.map { it as? PathNode ?: (it as h_2).node }, fill = fill.brush)
        }
    }
}
