// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (short name x1.i_2): f = invoke, i = create, k = invokeSuspend.
// It extends ContinuationImpl (SuspendLambda's own base), since the real SuspendLambda's Function<Object> clashes with
// the raw D1.e_2 its subclasses implement; the coroutine machinery only needs a BaseContinuationImpl with create().
package x1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public abstract class i_2 extends ContinuationImpl implements Function2, v1.d_2 {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation completion) {
        // arity is dropped here, while kotlin's SuspendLambda keeps it and returns it from
        // getArity.
        super(completion);
    }

    public abstract Object f(Object receiver, Object continuation);

    public abstract v1.d_2 i(Object receiver, v1.d_2 completion);

    public abstract Object k(Object result);

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return f(wrapScope(receiver), v1.d_2.of((Continuation<?>) continuation));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation create(Object receiver, Continuation completion) {
        return i(wrapScope(receiver), v1.d_2.of(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }

    private static Object wrapScope(Object receiver) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof N1.x_2)) {
            return new S1.c_2((kotlinx.coroutines.CoroutineScope) receiver);
        }
        return receiver;
    }
}
