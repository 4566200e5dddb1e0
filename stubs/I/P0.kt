// Stand-in for Compose's vector PathBuilder (short name I.P0): collects real PathNodes in `d`.
package I

import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
open class P0(kind: Int) {
    @JvmField val d: ArrayList<Any?> = ArrayList(32)

    /**
     * These methods return Unit, unlike Compose's PathBuilder, whose methods return the builder
     * for chaining.
     */
    fun a() { d.add(PathNode.Close) }

    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { d.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }

    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        d.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    fun d(dx: Float) { d.add(PathNode.RelativeHorizontalTo(dx)) }

    fun e(x: Float, y: Float) { d.add(PathNode.LineTo(x, y)) }

    fun f(dx: Float, dy: Float) { d.add(PathNode.RelativeLineTo(dx, dy)) }

    fun g(x: Float, y: Float) { d.add(PathNode.MoveTo(x, y)) }

    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { d.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)) }
}
