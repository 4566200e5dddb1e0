// Stand-in for Material 3's Icon under the invented name material.IconKt.Icon (same as F.p0.a).
@file:JvmName("IconKt")
package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Icon(
    imageVector: h0.e_2,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    F.a(imageVector, contentDescription, modifier, tint)
}
