// Stand-in for Compose's Color constants (invented name graphics.Color), as packed longs.
package graphics

// fillColor = Black (icon fill), listeningColor = Red (voice icon tint while listening).
object Color {
    @JvmField val fillColor: Long = b0.v_2.b
    @JvmField val listeningColor: Long = androidx.compose.ui.graphics.Color.Red.value.toLong()
}
