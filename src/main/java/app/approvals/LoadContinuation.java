/*
 * Coroutine continuation for AppScreens.dispatchAndAwait. Resuming it stores the result, sets the
 * high bit of label, and calls that function again with this continuation.
 */
package app.approvals;

import app.screens.AppScreens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        Object value = AppScreens.dispatchAndAwait(null, this);
        // The COROUTINE_SUSPENDED marker is passed back untouched so the caller suspends as well;
        // any other value is wrapped in r1.i_2.
        if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return value;
        }
        return new r1.i_2(value);
    }

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
