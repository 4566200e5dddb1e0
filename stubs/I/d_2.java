// Stand-in for Compose runtime statics (short name I.d_2): Updater.set and updateChangedFlags.
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set: writes value into the current node through setter when it is new or changed. */
    @SuppressWarnings("unchecked")
    public static void O(s0.h_2 setter, Composer composer, Object value) {
        if (value instanceof U.o_2) value = ((U.o_2) value).m;
        else if (value instanceof q0.F_2) value = ((q0.F_2) value).policy;
        else if (value instanceof n0_2) value = ((n0_2) value).map;
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
        if (composer instanceof p_2) ((p_2) composer).refresh();
    }

    public static int R(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
