/*
 * Composable lambda that draws a button which runs onClick, with the cached laterLambda as its
 * content, or draws nothing when hidden is true.
 */
package app.approvals;

import F.c1_2;

public final class ConditionalButton implements D1.e_2 {
    public final boolean hidden;
    public final D1.a_2 onClick;

    @Override
    public final Object f(Object object, Object object_2) {
        I.p_2 composer = (I.p_2) object;
        // When the low two bits of the flag equal 2 and composer.x() returns true, only
        // composer.L() runs and no button is emitted.
        if ((((Number) object_2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else if (!this.hidden) {
            Q.a_2 content = ConnectComposableCache.laterLambda;
            c1_2.f(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
        }
        return r1.l_2.a;
    }

    public ConditionalButton(D1.a_2 action, boolean hidden) {
        this.hidden = hidden;
        this.onClick = action;
    }
}
