// Stand-in for Compose's BoxKt (short name s.o_2): e = maybeCachedBoxMeasurePolicy.
package s;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class o_2 {
    private o_2() {
    }

    public static q0.F_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new q0.F_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
