// Stand-in for Material 3's TopAppBar (short name F.w_2.b); null slots / 0f height mean the Material default.
@file:JvmName("w_2")
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
package F

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun b(
    title: Q.a_2,
    modifier: Modifier?,
    navigationIcon: Q.a_2?,
    actions: Q.a_2?,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
) {
    // An expandedHeight of 0f gives the default height here, where Material's TopAppBar would use
    // 0.dp as passed.
    TopAppBar(
        title = title as @Composable () -> Unit,
        modifier = U.o_2.of(modifier),
        navigationIcon = (navigationIcon as Any?) as (@Composable () -> Unit)? ?: {},
        actions = (actions as Any?) as (@Composable RowScope.() -> Unit)? ?: {},
        expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
    )
}
