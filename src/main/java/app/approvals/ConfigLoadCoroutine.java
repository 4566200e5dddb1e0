/*
 * Coroutine body for the approvals screen. f builds a copy through i, bound to the given
 * continuation, and resumes it at once with the unit value. k checks the resume result, then hands
 * the scope, activity, four state holders and onPendingCount to AppScreens.launchApproval.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import app.screens.AppScreens;

/**
 * 2 is passed to the superclass. All work is delegated to AppScreens.launchApproval with the captured states, scope
 * and activity.
 */
public final class ConfigLoadCoroutine extends x1.i_2 implements D1.e_2 {
    public final S1.c_2 scope;
    public final I.c0_2 approvalsState;
    public final MainActivity activity;
    public final I.c0_2 loadingState;
    public final D1.c_2 onPendingCount;
    public final I.c0_2 errorState;
    public final I.c0_2 refreshState;

    public ConfigLoadCoroutine(S1.c_2 scope, I.c0_2 approvalsState, MainActivity activity, I.c0_2 loadingState, D1.c_2 onPendingCount, I.c0_2 errorState, I.c0_2 refreshState, v1.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.approvalsState = approvalsState;
        this.activity = activity;
        this.loadingState = loadingState;
        this.onPendingCount = onPendingCount;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A fresh instance is made for each start, so this one's continuation is never reused.
        ConfigLoadCoroutine coroutine = (ConfigLoadCoroutine) i((N1.x_2) obj, (v1.d_2) obj2);
        r1.l_2 unit = r1.l_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final v1.d_2 i(Object obj, v1.d_2 continuation) {
        // All captured fields are copied unchanged; only the continuation differs.
        return new ConfigLoadCoroutine(this.scope, this.approvalsState, this.activity, this.loadingState, this.onPendingCount, this.errorState, this.refreshState, continuation);
    }

    @Override
    public final Object k(Object obj) {
        // The resume value is checked before anything else, and launchApproval runs only if this
        // call returns.
        AppScreens.throwIfFailure(obj);
        AppScreens.launchApproval(this.onPendingCount, this.approvalsState, this.loadingState, this.errorState, this.refreshState, this.scope, this.activity);
        return r1.l_2.a;
    }
}
