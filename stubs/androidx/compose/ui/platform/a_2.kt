// Stand-in for Compose's TestTagKt (short name androidx.compose.ui.platform.a_2): a = Modifier.testTag.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, tag: String): U.o_2 = U.o_2(U.o_2.of(modifier).testTag(tag))
}
