/*
 * Marks onboarding as done (kind 0) or, for any other kind, clears the session and resets the
 * flag, writing the "onboarded" preference and then running onDone in both cases.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

/* Lambda */ public final class OnboardingCompleteAction implements D1.a_2 {
    public final int kind;
    public final MainActivity activity;
    public final D1.a_2 onDone;

    public OnboardingCompleteAction(MainActivity activity, D1.a_2 action, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.onDone = action;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        D1.a_2 action = this.onDone;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // apply() writes the preference asynchronously, so onDone may run before the write
                // reaches disk, although the in-memory value is already updated.
                mainActivity.getPrefs().edit().putBoolean("onboarded", true).apply();
                action.a();
                return r1.l_2.a;
            default:
                mainActivity.setSession(null);
                // This undoes kind 0 in the same preferences.
                mainActivity.getPrefs().edit().putBoolean("onboarded", false).apply();
                action.a();
                return r1.l_2.a;
        }
    }
}
