// Stand-in for Material 3's NavigationBarKt (short name F.F0_2): a = NavigationBar, b = NavigationBarItem.
@file:JvmName("F0_2")
@file:Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
package F

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// No $default mask is passed, so 0L colours, 0f elevation and null arguments mean the Material default; booleans are used as passed.
@Composable
fun a(
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    windowInsets: WindowInsets?,
    content: Q.a_2,
) {
    val container = if (containerColor == 0L) NavigationBarDefaults.containerColor else Color(containerColor.toULong())
    // A tonalElevation of 0f gives NavigationBarDefaults.Elevation here, so zero elevation cannot
    // be asked for, unlike Material's NavigationBar, which uses 0.dp as passed.
    NavigationBar(
        U.o_2.of(modifier),
        container,
        if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        if (tonalElevation == 0f) NavigationBarDefaults.Elevation else tonalElevation.dp,
        windowInsets ?: NavigationBarDefaults.windowInsets,
        content as @Composable RowScope.() -> Unit,
    )
}

@Composable
fun b(
    scope: s.S_2,
    selected: Boolean,
    onClick: () -> Unit,
    icon: Q.a_2,
    modifier: Modifier?,
    enabled: Boolean,
    label: Q.a_2?,
    alwaysShowLabel: Boolean,
    colors: NavigationBarItemColors?,
    interactionSource: MutableInteractionSource?,
) {
    with(scope.scope) {
        NavigationBarItem(
            selected, onClick, icon as @Composable () -> Unit, U.o_2.of(modifier), enabled,
            (label as Any?) as (@Composable () -> Unit)?, alwaysShowLabel, colors ?: NavigationBarItemDefaults.colors(),
            interactionSource,
        )
    }
}
