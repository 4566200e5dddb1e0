// Stand-in for kotlin.coroutines.Continuation (short name v1.d_2); of(c) wraps a real Continuation by delegation.
package v1;

import kotlin.coroutines.CoroutineContext;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    /** The continuation itself when it already is a d_2, else a wrapper that hands every call on to it. */
    static d_2 of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new Wrapper(continuation);
    }

    final class Wrapper implements d_2 {
        private final kotlin.coroutines.Continuation<Object> delegate;

        @SuppressWarnings("unchecked")
        Wrapper(kotlin.coroutines.Continuation<?> delegate) {
            this.delegate = (kotlin.coroutines.Continuation<Object>) delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
