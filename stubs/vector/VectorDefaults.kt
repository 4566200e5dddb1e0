// Stand-in for Compose's vector DefaultFillType under the invented name vector.VectorDefaults.fillType (same as h0.y_2.a).
package vector

object VectorDefaults {
    @JvmField val fillType: Int = h0.y_2.a
}
