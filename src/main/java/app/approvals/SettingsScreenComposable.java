/*
 * Calls one of three screens again with the captured activity and content, chosen by kind: 0 is
 * SignInScreen, 1 is SettingsScreen, and any other value is ApprovalsContent. content is stored
 * untyped and cast per kind. Kinds 0 and 1 need a D1.a_2 and the others need a D1.c_2, or the cast
 * throws ClassCastException.
 */
package app.approvals;

import app.screens.AppScreens;

import com.stricklandai.app.MainActivity;

import kotlin.Function;

/* Lambda */ public final class SettingsScreenComposable implements D1.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final Function content;
    public final int changedFlags;

    public SettingsScreenComposable(MainActivity activity, Function content, int changedFlags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                // changedFlags gets bit 0 set and passes through I.d_2.R before the screen sees
                // it, and every branch does the same; the Integer argument is unboxed and not
                // otherwise used.
                int updateChangedFlags = I.d_2.R(this.changedFlags | 1);
                D1.a_2 action = (D1.a_2) this.content;
                AppScreens.SignInScreen(this.activity, action, composer, updateChangedFlags);
                return r1.l_2.a;
            }
            case 1: {
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = I.d_2.R(this.changedFlags | 1);
                D1.a_2 action = (D1.a_2) this.content;
                AppScreens.SettingsScreen(this.activity, action, composer, updateChangedFlags);
                return r1.l_2.a;
            }
            default: {
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = I.d_2.R(this.changedFlags | 1);
                D1.c_2 callback = (D1.c_2) this.content;
                AppScreens.ApprovalsContent(this.activity, callback, composer, updateChangedFlags);
                return r1.l_2.a;
            }
        }
    }
}
