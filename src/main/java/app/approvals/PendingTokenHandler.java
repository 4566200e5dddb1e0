/*
 * Coroutine body that checks whether the activity has a token waiting and, if so, submits it
 * through AppScreens.submitEmail with the captured scope, states and onDone. f builds a fresh
 * instance bound to the given continuation through i, then runs k with the unit value. Each
 * instance copies all five captured fields.
 */
package app.approvals;

import app.screens.AppScreens;

import com.stricklandai.app.MainActivity;

/* Suspend lambda */
public final class PendingTokenHandler extends x1.i_2 implements D1.e_2 {
    public final MainActivity activity;
    public final S1.c_2 scope;
    public final I.c0_2 state;
    public final D1.a_2 onDone;
    public final I.c0_2 tokenState;

    public PendingTokenHandler(MainActivity activity, S1.c_2 scope, I.c0_2 state, D1.a_2 onDone, I.c0_2 tokenState, v1.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
        this.tokenState = tokenState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        PendingTokenHandler pendingTokenHandler = (PendingTokenHandler) i((N1.x_2) obj, (v1.d_2) obj2);
        r1.l_2 unit = r1.l_2.a;
        pendingTokenHandler.k(unit);
        return unit;
    }

    @Override
    public final v1.d_2 i(Object obj, v1.d_2 continuation) {
        return new PendingTokenHandler(this.activity, this.scope, this.state, this.onDone, this.tokenState, continuation);
    }

    @Override
    public final Object k(Object obj) {
        // The resume value is passed to AppScreens.throwIfFailure before any work is done.
        AppScreens.throwIfFailure(obj);
        // A null pendingToken means nothing is waiting, so the handler returns without side
        // effects.
        String str = (String) this.activity.pendingToken.getValue();
        if (str != null) {
            AppScreens.submitEmail(this.scope, this.state, this.activity, this.onDone, this.tokenState, str);
        }
        return r1.l_2.a;
    }
}
