// Stand-in for Compose's MutableState (short name I.c0_2): wraps a real MutableState.
package I;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public class c0_2 implements androidx.compose.runtime.MutableState, Q0_2 {
    public final androidx.compose.runtime.MutableState state;

    public c0_2(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }
}
