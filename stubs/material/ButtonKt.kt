// Stand-in for Material 3's Button under the invented name material.ButtonKt.Button (same as F.c1_2.b).
@file:JvmName("ButtonKt")
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * shape, colors, elevation and contentPadding default to null here, while Material 3's Button
 * takes them from ButtonDefaults.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: Q.a_2,
) {
    F.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
}
