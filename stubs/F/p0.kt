// Stand-in for Material 3's Icon(ImageVector) (short name F.p0.a); tint is a packed Color long.
@file:JvmName("p0")
package F

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun a(
    imageVector: h0.e_2,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector.image, contentDescription, U.o_2.of(modifier), Color(tint.toULong()))
}
