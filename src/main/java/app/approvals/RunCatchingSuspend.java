/*
 * Suspend block that runs action once and returns its outcome wrapped in r1.i_2: either the
 * returned value or AppScreens.toFailure of the thrown Throwable.
 */
package app.approvals;

import app.screens.AppScreens;

public final class RunCatchingSuspend extends x1.i_2 implements D1.e_2 {
    public final D1.a_2 action;

    @Override
    public final Object f(Object object, Object object_2) {
        // f first builds a new instance bound to the continuation through i, then runs that
        // instance's body k with r1.l_2.a.
        return ((RunCatchingSuspend) i((N1.x_2) object, (v1.d_2) object_2)).k(r1.l_2.a);
    }

    @Override
    public final v1.d_2 i(Object object, v1.d_2 continuation) {
        return new RunCatchingSuspend(this.action, continuation);
    }

    @Override
    public final Object k(Object object) {
        // The incoming result goes through AppScreens.throwIfFailure before the action runs.
        AppScreens.throwIfFailure(object);
        D1.a_2 action = this.action;
        Object result;
        try {
            result = action.a();
        } catch (Throwable th) {
            result = AppScreens.toFailure(th);
        }
        return new r1.i_2(result);
    }

    public RunCatchingSuspend(D1.a_2 action, v1.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }
}
