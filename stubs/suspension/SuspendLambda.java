// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (invented name suspension.SuspendLambda): subclasses override
// invoke / create / invokeSuspend under the real names, create taking the invented coroutines.Continuation.
// Like x1.i_2 it extends ContinuationImpl, since the real SuspendLambda clashes with the raw Function2 (Callback2).
package suspension;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl implements coroutines.Continuation {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract coroutines.Continuation create(Object receiver, coroutines.Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        return create(receiver, (coroutines.Continuation) v1.d_2.of(completion));
    }
}
