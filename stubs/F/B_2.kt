// Stand-in for Material 3's BadgeKt (short name F.B_2): a = Badge (0L colours mean the default), b = BadgedBox(badge, content).
@file:JvmName("B_2")
@file:Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
package F

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Q.a_2?) {
    val container = if (containerColor == 0L) BadgeDefaults.containerColor else Color(containerColor.toULong())
    Badge(
        U.o_2.of(modifier),
        container,
        if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        (content as Any?) as (@Composable RowScope.() -> Unit)?,
    )
}

/** BadgedBox(badge, content = content), called with the composer before the slots. */
fun b(changed: Int, composer: Composer, badge: Q.a_2, content: Q.a_2) {
    // The changed argument is ignored; the box is always invoked with 0 as its changed flags.
    val box: @Composable () -> Unit = {
        BadgedBox(badge = badge as @Composable BoxScope.() -> Unit, content = content as @Composable BoxScope.() -> Unit)
    }
    (box as Any as (Composer, Int) -> Unit)(composer, 0)
}
