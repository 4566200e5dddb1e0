/*
 * Calls a top-level screen again with the captured activity and flags, chosen by kind. Only kind 1
 * draws ChatScreen. Kind 0, kind 2 and every other value all draw AppContent with the same
 * arguments, so those branches behave the same way.
 */
package app.approvals;

import app.screens.AppScreens;

import com.stricklandai.app.MainActivity;

/* Lambda */ public final class SettingsScreenWrapper implements D1.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final int flags;

    public SettingsScreenWrapper(MainActivity activity, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                // flags is ORed with 1 and mapped through I.d_2.R in every branch; the Integer
                // argument is unboxed and not otherwise used.
                int updateChangedFlags = I.d_2.R(this.flags | 1);
                AppScreens.AppContent(this.activity, composer, updateChangedFlags);
                return r1.l_2.a;
            }
            case 1: {
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = I.d_2.R(this.flags | 1);
                AppScreens.ChatScreen(this.activity, composer, updateChangedFlags);
                return r1.l_2.a;
            }
            case 2: {
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = I.d_2.R(this.flags | 1);
                AppScreens.AppContent(this.activity, composer, updateChangedFlags);
                return r1.l_2.a;
            }
            default: {
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = I.d_2.R(this.flags | 1);
                AppScreens.AppContent(this.activity, composer, updateChangedFlags);
                return r1.l_2.a;
            }
        }
    }
}
