// Stand-in for Material 3's Typography (short name F.M1_2): h = titleMedium, i = titleSmall, l = bodySmall.
package F

import androidx.compose.material3.Typography

class M1_2(typography: Typography) {
    @JvmField val h: B0.L_2 = B0.L_2(typography.titleMedium)
    @JvmField val i: B0.L_2 = B0.L_2(typography.titleSmall)
    @JvmField val l: B0.L_2 = B0.L_2(typography.bodySmall)
}
