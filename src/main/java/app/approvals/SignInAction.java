/*
 * Starts one of two sign-in steps, chosen by kind, from state captured by the screen. Kind 0 hands
 * everything to AppScreens.launchApproval, with launcher cast to D1.c_2. Any other kind raises the
 * show flag and then starts an EmailSignInSender on sheet, with launcher cast to D1.a_2.
 */
package app.approvals;

import app.screens.AppScreens;

import com.stricklandai.app.MainActivity;

import kotlin.Function;

/* Lambda */
public final class SignInAction implements D1.a_2 {
    public final int kind;
    public final S1.c_2 sheet;
    public final I.c0_2 show;
    public final MainActivity activity;
    public final I.c0_2 state;
    public final I.c0_2 loading;
    public final I.c0_2 error;
    /**
     * Stored untyped. The cast in a() depends on kind, so the caller must pass the matching
     * function type or the cast throws ClassCastException.
     */
    public final Function launcher;

    public SignInAction(S1.c_2 sheet, I.c0_2 show, MainActivity activity, I.c0_2 state, Function launcher, I.c0_2 loading, I.c0_2 error, int kind) {
        this.kind = kind;
        this.sheet = sheet;
        this.show = show;
        this.activity = activity;
        this.state = state;
        this.launcher = launcher;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                S1.c_2 scope = this.sheet;
                I.c0_2 state = this.state;
                I.c0_2 loading = this.loading;
                I.c0_2 error = this.error;
                I.c0_2 show = this.show;
                MainActivity activity = this.activity;
                AppScreens.launchApproval((D1.c_2) this.launcher, show, state, loading, error, scope, activity);
                return r1.l_2.a;
            }
            default: {
                I.c0_2 show = this.show;
                // The flag is set before the sender is started, so it is already true when that
                // work begins.
                AppScreens.setFlag(show, true);
                I.c0_2 state = this.state;
                S1.c_2 sheet = this.sheet;
                I.c0_2 loading = this.loading;
                I.c0_2 error = this.error;
                MainActivity activity = this.activity;
                D1.a_2 action = (D1.a_2) this.launcher;
                // sheet goes to N1.z_2.p as its first argument together with the new
                // EmailSignInSender, which also receives sheet, show, loading, error and the
                // action.
                N1.z_2.p(sheet, null, null, new EmailSignInSender(activity, state, sheet, show, action, loading, error, null), 3);
                return r1.l_2.a;
            }
        }
    }
}
