// Stand-in for Compose's ImageVector.Builder under the invented name vector.ImageVectorBuilder (an h0.d_2).
package vector

class ImageVectorBuilder(name: String) : h0.d_2(name) {
    fun build(): ImageVector = ImageVector(builder.build())

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: graphics.SolidColor) = h0.d_2.a(builder, nodes, fill)
    }
}
