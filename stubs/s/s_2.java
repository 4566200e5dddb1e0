// Stand-in for Compose's ColumnKt (short name s.s_2): a = columnMeasurePolicy(arrangement, Alignment.Start), a composable.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class s_2 {
    private s_2() {
    }

    public static u_2 a(Arrangement.Vertical arrangement, Composer composer, int changed) {
        // The horizontal alignment is always Start here, while columnMeasurePolicy takes it as an
        // argument.
        return new u_2(ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, changed));
    }
}
