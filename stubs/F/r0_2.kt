// Stand-in for Material 3's MaterialTheme (short name F.r0_2.a); null shapes / typography keep the current ones.
@file:JvmName("r0_2")
package F

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Q.a_2) {
    MaterialTheme(
        colorScheme = colorScheme ?: MaterialTheme.colorScheme,
        shapes = shapes ?: MaterialTheme.shapes,
        typography = typography ?: MaterialTheme.typography,
        content = content as @Composable () -> Unit,
    )
}
