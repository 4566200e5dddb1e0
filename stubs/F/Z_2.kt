// Stand-in for Material 3's ColorSchemeKt (short name F.Z_2): a = LocalColorScheme (read as an F.X_2), e = lightColorScheme(primary).
package F

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object Z_2 {
    @JvmField val a: I.R0_2 = I.R0_2(MaterialTheme.LocalMaterialTheme) { X_2((it as MaterialTheme.Values).colorScheme) }

    /** lightColorScheme(primary = primary); bit 0 of mask set means primary is left at its default. */
    @JvmStatic fun e(primary: Long, mask: Int): ColorScheme =
        if (mask and 1 != 0) lightColorScheme() else lightColorScheme(primary = Color(primary.toULong()))
}
