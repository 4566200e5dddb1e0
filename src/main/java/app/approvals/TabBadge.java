/*
 * Two composable bodies over an integer state. Kind 1 draws a badge through F.B_2.a only when the
 * value is above zero. Its content is a TabBadge kind 0, which writes the value as text.
 * TabContent kind 0 creates the kind 1 instance.
 */
package app.approvals;

import F.E1_2;

public final class TabBadge implements D1.f_2 {
    public final int kind;
    public final I.g0 tabState;

    @Override
    public final Object e(Object object, Object object_2, Object object_3) {
        switch (this.kind) {
            case 0: {
                I.p_2 composer = (I.p_2) object_2;
                int intValue = ((Number) object_3).intValue();
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // String.valueOf writes the current value as it is, so 12 shows as "12" with
                    // no cap applied.
                    E1_2.b(String.valueOf(this.tabState.g()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return r1.l_2.a;
            }
            default: {
                I.p_2 composer = (I.p_2) object_2;
                int intValue = ((Number) object_3).intValue();
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    I.g0 state = this.tabState;
                    // A value of zero or below draws nothing. For 3, the badge is drawn and its
                    // inner text is "3".
                    if (state.g() > 0) {
                        F.B_2.a(null, 0L, 0L, Q.f_2.b(-1170689806, new TabBadge(state, 0), composer), composer, 3072);
                    }
                }
                return r1.l_2.a;
            }
        }
    }

    public TabBadge(I.g0 tabState, int kind) {
        this.kind = kind;
        this.tabState = tabState;
    }
}
