// Stand-in for Compose's SpacerKt (short name s.c_2): a = Spacer(modifier).
package s;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(U.o_2.of(modifier), composer, 0);
    }
}
