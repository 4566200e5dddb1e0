package app.approvals;

import com.stricklandai.app.MainActivity;

import app.screens.AppScreens;

/**
 * Click callback with two behaviours picked by kind. Kind 0 runs the onboarding check and needs an
 * S1.c_2 payload. Any other kind opens a connect link, so the payload must be a ConnectionLink.
 */
public final class LaunchAction implements D1.a_2 {
    public final int kind;
    public final Object payload;
    public final MainActivity activity;
    public final I.c0_2 statusState;
    public final I.c0_2 progressState;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                AppScreens.launchOnboardingCheck((S1.c_2) this.payload, this.activity, this.statusState, this.progressState);
                return r1.l_2.a;
            }
            default: {
                AppScreens.openConnectUrl(this.activity, this.statusState, this.progressState, (ConnectionLink) this.payload);
                return r1.l_2.a;
            }
        }
    }

    /**
     * The argument order differs from the field order: payload comes first and kind comes last.
     */
    public LaunchAction(Object object, MainActivity activity, I.c0_2 state, I.c0_2 state_2, int kind) {
        this.kind = kind;
        this.payload = object;
        this.activity = activity;
        this.statusState = state;
        this.progressState = state_2;
    }
}
