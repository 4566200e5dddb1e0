/*
 * Click handler that writes a fixed index into the tab state: kind 0 writes 0, kind 1 writes 1,
 * and any other kind writes 2. NavigationContent builds one per navigation item and keeps it in a
 * composer slot.
 */
package app.approvals;

public final class TabSelectAction implements D1.a_2 {
    public final int kind;
    public final I.g0 tabState;

    @Override
    public final Object a() {
        I.g0 state = this.tabState;
        switch (this.kind) {
            case 0: {
                state.h(0);
                return r1.l_2.a;
            }
            case 1: {
                state.h(1);
                return r1.l_2.a;
            }
            default: {
                state.h(2);
                return r1.l_2.a;
            }
        }
    }

    public TabSelectAction(I.g0 tabState, int kind) {
        this.kind = kind;
        this.tabState = tabState;
    }
}
