/*
 * Zero-argument callback that writes a fixed value into a shared state and returns r1.l_2.a, with
 * variant picking the value.
 */
package app.approvals;

public final class FlagSetter implements D1.a_2 {

    public final int variant;

    public final I.c0_2 state;

    public FlagSetter(I.c0_2 mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        // Variants 0, 2 and 4 store TRUE, and 1 and 5 store FALSE. Variant 3 and every other
        // value, including negatives, store null, so several variants share the same effect.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return r1.l_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return r1.l_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return r1.l_2.a;
            case 3:
                this.state.setValue(null);
                return r1.l_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return r1.l_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return r1.l_2.a;
            default:
                this.state.setValue(null);
                return r1.l_2.a;
        }
    }
}
