/*
 * Composable lambda that calls AppScreens.ConnectedAppsScreen again with the activity, enabled
 * flag and flags captured at construction.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import app.screens.AppScreens;

public final class ScreenContent implements D1.e_2 {
    public final MainActivity activity;
    public final boolean enabled;
    public final int flags;

    @Override
    public final Object f(Object object, Object object_2) {
        I.p_2 composer = (I.p_2) object;
        // flags | 1 sets bit 0 before I.d_2.R converts it; the changed argument the caller passes
        // to f is not used.
        int changed = I.d_2.R(this.flags | 1);
        AppScreens.ConnectedAppsScreen(this.activity, this.enabled, composer, changed);
        return r1.l_2.a;
    }

    public ScreenContent(MainActivity activity, boolean enabled, int flags) {
        this.activity = activity;
        this.enabled = enabled;
        this.flags = flags;
    }
}
