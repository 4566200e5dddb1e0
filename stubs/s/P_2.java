// Stand-in for Compose's RowKt (short name s.P_2): a = rowMeasurePolicy, a composable.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class P_2 {
    private P_2() {
    }

    public static Q_2 a(Arrangement.Horizontal arrangement, U.f_2 alignment, Composer composer, int changed) {
        return new Q_2(RowKt.rowMeasurePolicy(arrangement, alignment.alignment, composer, changed));
    }
}
