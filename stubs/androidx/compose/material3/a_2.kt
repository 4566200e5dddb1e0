// Stand-in for Material 3's Switch (short name androidx.compose.material3.a_2.a).
@file:JvmName("a_2")
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun a(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier? = null,
    thumbContent: Q.a_2? = null,
    enabled: Boolean = true,
    colors: SwitchColors? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    Switch(
        checked, onCheckedChange, U.o_2.of(modifier), (thumbContent as Any?) as (@Composable () -> Unit)?, enabled,
        colors ?: SwitchDefaults.colors(), interactionSource,
    )
}
