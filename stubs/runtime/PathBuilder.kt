// Stand-in for Compose's vector PathBuilder under the invented name runtime.PathBuilder (the same as I.P0).
package runtime

class PathBuilder(kind: Int) : I.P0(kind) {
    @JvmField val nodes: ArrayList<Any?> = d

    fun moveTo(x: Float, y: Float) = g(x, y)

    fun lineToRelative(dx: Float, dy: Float) = f(dx, dy)

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = b(x1, y1, x2, y2, x3, y3)

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = c(dx1, dy1, dx2, dy2, dx3, dy3)

    fun close() = a()
}
