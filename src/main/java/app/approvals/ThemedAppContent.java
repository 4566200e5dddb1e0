/*
 * Composable content in two variants chosen by the int field. Variant 0 draws
 * AppScreens.AppContent for the activity; any other variant wraps a fresh variant-0 instance
 * inside a themed container. Both branches return the same shared value and skip drawing under the
 * same bit check.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import app.screens.AppScreens;

/**
 * Variant 0 draws the activity's content. The default variant wraps a new variant-0 instance, so
 * variant 0 must stay the inner content.
 */
public final class ThemedAppContent implements D1.e_2 {

    public final int variant;

    public final MainActivity activity;

    public ThemedAppContent(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                I.p_2 composer = (I.p_2) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    AppScreens.AppContent(this.activity, composer, 0);
                } else {
                    composer.L();
                }
                return r1.l_2.a;
            }
            // Any non-zero variant lands here; MainActivity passes 1, and a new inner variant-0
            // instance is built each time this branch draws.
            default: {
                I.p_2 composer = (I.p_2) obj;
                // This uses the same skip check as variant 0.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    F.r0_2.a(F.Z_2.e(b0.K_2.d(4280171146L), -2), null, null, Q.f_2.b(-572647293, new ThemedAppContent(this.activity, 0), composer), composer, 3072);
                } else {
                    composer.L();
                }
                return r1.l_2.a;
            }
        }
    }
}
