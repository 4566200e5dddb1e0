/*
 * Composable lambda that calls F.F0_2.a with a content lambda wrapping NavigationContent kind 0,
 * passing it the tab state and the badge state. A new NavigationContent is wrapped through Q.f_2.b
 * under a fixed key on each composition.
 */
package app.approvals;

public final class NavigationScaffold implements D1.e_2 {
    public final I.g0 tabState;
    public final I.g0 badgeState;

    @Override
    public final Object f(Object object, Object object_2) {
        I.p_2 composer = (I.p_2) object;
        // When the low two bits equal 2 and composer.x() is true, only composer.L() runs.
        if ((((Number) object_2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            F.F0_2.a(null, 0L, 0L, 0.0F, null,
                    Q.f_2.b(-764523802, new NavigationContent(this.tabState, 0, this.badgeState), composer), composer,
                    196608);
        }
        return r1.l_2.a;
    }

    public NavigationScaffold(I.g0 tabState, I.g0 badgeState) {
        this.tabState = tabState;
        this.badgeState = badgeState;
    }
}
