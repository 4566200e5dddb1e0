// Stand-in for Material 3's LocalTypography (short name F.N1_2.a): composer.k(a) gives the theme's Typography as an F.M1_2.
package F

import androidx.compose.material3.MaterialTheme

object N1_2 {
    @JvmField val a: I.R0_2 = I.R0_2(MaterialTheme.LocalMaterialTheme) { M1_2((it as MaterialTheme.Values).typography) }
}
