/*
 * Three composable bodies over one integer tab state. Kind 2 calls F.w_2.b with a title lambda
 * built from kind 1. Kind 1 picks one of three title strings by the state value. Kind 0 draws the
 * approvals icon by passing F.B_2.b a TabBadge kind 1 badge and a cached icon lambda.
 * NavigationContent uses kind 0 with its second state.
 */
package app.approvals;

import F.E1_2;

import kotlin.collections.CollectionsKt;

public final class TabContent implements D1.e_2 {
    public final int kind;
    public final I.g0 tabState;

    @Override
    public final Object f(Object object, Object object_2) {
        r1.l_2 unit = r1.l_2.a;
        I.g0 tabState = this.tabState;
        switch (this.kind) {
            case 0: {
                I.p_2 composer = (I.p_2) object;
                if ((((Number) object_2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The badge lambda reads the same state object, so the count updates when that
                    // state changes.
                    Q.a_2 badge = Q.f_2.b(439507258, new TabBadge(tabState, 1), composer);
                    Q.a_2 chatIcon = ConnectComposableCache.badgeCheckLambda;
                    F.B_2.b(390, composer, badge, chatIcon);
                }
                return unit;
            }
            case 1: {
                I.p_2 composer = (I.p_2) object;
                if ((((Number) object_2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The state value is used directly as the list index, so it must be 0, 1 or 2.
                    // A value of 1 gives "Approvals"; any value outside that range makes get throw
                    // IndexOutOfBoundsException.
                    E1_2.b((String) CollectionsKt.listOf(new String[]{"Larkspur Assistant", "Approvals", "Settings"})
                            .get(tabState.g()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                I.p_2 composer = (I.p_2) object;
                if ((((Number) object_2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // A new TabContent kind 1 is wrapped under a fixed key on each composition, so
                    // the title follows the same state that kind 2 holds.
                    F.w_2.b(Q.f_2.b(-762670150, new TabContent(tabState, 1), composer), null, null, null, 0.0F, null,
                            null, composer, 6);
                }
                return unit;
            }
        }
    }

    public TabContent(I.g0 tabState, int kind) {
        this.kind = kind;
        this.tabState = tabState;
    }
}
