// Stand-in for Material 3's ColorScheme (short name F.X_2): a = primary, w = error, as packed Color longs.
package F

import androidx.compose.material3.ColorScheme

class X_2(scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
}
