// Stand-in for Compose's ColumnScope (short name s.v_2): wraps a real ColumnScope; a_3 wraps ColumnScopeInstance, a(fill) = weight(1f).
package s;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class v_2 {
    public static final v_2 a_3 = new v_2(ColumnScopeInstance.INSTANCE);

    public final ColumnScope scope;

    public v_2(ColumnScope scope) {
        this.scope = scope;
    }

    /** Modifier.weight(1f, fill) */
    public U.o_2 a(boolean fill) {
        // The weight is fixed at 1f on an empty Modifier, unlike ColumnScope.weight, which extends
        // its receiver.
        return new U.o_2(scope.weight(Modifier.Companion, 1f, fill));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).scope.equals(scope);
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }
}
