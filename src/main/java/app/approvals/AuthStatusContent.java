/*
 * Calls AppScreens.UpdateDialog again with the captured activity, release, enabled flag and
 * onDone, so the dialog can be drawn again with the same arguments.
 */
package app.approvals;

import app.screens.AppScreens;

import com.stricklandai.app.MainActivity;

/* Lambda */ public final class AuthStatusContent implements D1.e_2 {
    public final MainActivity activity;
    public final Release config;
    public final boolean enabled;
    public final D1.a_2 onDone;
    public final int changedFlags;

    public AuthStatusContent(MainActivity activity, Release updateInfo, boolean enabled, D1.a_2 onDone, int changedFlags) {
        this.activity = activity;
        this.config = updateInfo;
        this.enabled = enabled;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        ((Integer) obj2).intValue();
        // changedFlags is ORed with 1 and passed through I.d_2.R before it reaches the dialog; the
        // Integer argument of f is unboxed and not otherwise used.
        AppScreens.UpdateDialog(this.activity, this.config, this.enabled, this.onDone, composer, I.d_2.R(this.changedFlags | 1));
        return r1.l_2.a;
    }
}
