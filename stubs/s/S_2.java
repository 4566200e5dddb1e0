// Stand-in for Compose's RowScope (short name s.S_2): wraps a real RowScope; a_3 wraps RowScopeInstance, a(...) = weight(1f).
package s;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class S_2 {
    public static final S_2 a_3 = new S_2(RowScopeInstance.INSTANCE);

    public final RowScope scope;

    public S_2(RowScope scope) {
        this.scope = scope;
    }

    /** weight(1f, fill = true) */
    public static U.o_2 a(S_2 row, Modifier modifier) {
        // The weight is fixed at 1f with fill true, while RowScope.weight takes both as arguments.
        return new U.o_2(row.scope.weight(U.o_2.of(modifier), 1f, true));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof S_2 && ((S_2) other).scope.equals(scope);
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }
}
