// Stand-in for kotlinx.coroutines.internal.ContextScope (short name S1.c_2): wraps a real CoroutineScope by delegation.
package S1;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements N1.x_2 {
    private final kotlinx.coroutines.CoroutineScope delegate;

    public c_2(kotlinx.coroutines.CoroutineScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
