package app.approvals;

import app.screens.AppScreens;

public final class LoadContinuation extends x1.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object k(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this call as a resumption before it re-enters
        // dispatchAndAwait with itself.
        this.label |= 0x80000000;
        Object value = AppScreens.dispatchAndAwait(null, this);
        if (value == w1.a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new r1.i_2(value);
    }

    public LoadContinuation(v1.d_2 continuation) {
        super(continuation);
    }
}
