// Stand-in for Compose's ComposedModifierKt (short name U.a_2): d = materializeModifier.
package U;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static o_2 d(Composer composer, Modifier modifier) {
        o_2 result = new o_2(ComposedModifierKt.materializeModifier(composer, o_2.of(modifier)));
        if (composer instanceof I.p_2) ((I.p_2) composer).refresh();
        return result;
    }
}
