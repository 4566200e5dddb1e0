// Stand-in for Compose's rememberComposableLambda (short name Q.f_2.b); an f_2 is the block that wraps the runtime's Composer and scopes before calling the Java piece.
package Q;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements Function2, Function3, Function4, FunctionBase {
    private final Object block;
    private final int arity;

    public f_2(Object block) {
        this.block = block;
        // The runtime checks the arity before it calls a block (Composer + changed, plus one per receiver / index).
        this.arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : 4;
    }

    public static a_2 b(int key, Object block, Composer composer) {
        f_2 adapter = new f_2(block);
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, adapter, composer, 0), adapter.arity);
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Gives a Java piece the short-name wrapper it casts each runtime argument to. */
    public static Object wrap(Object o) {
        if (o instanceof I.p_2 || o instanceof s.S_2 || o instanceof s.v_2 || o instanceof t.c_2
                || o instanceof androidx.compose.foundation.layout.a_2 || o instanceof s.K_2) return o;
        if (o instanceof Composer) return new I.p_2((Composer) o);
        if (o instanceof RowScope) return new s.S_2((RowScope) o);
        if (o instanceof ColumnScope) return new s.v_2((ColumnScope) o);
        if (o instanceof LazyItemScope) return new t.c_2((LazyItemScope) o);
        if (o instanceof BoxScope) return new androidx.compose.foundation.layout.a_2((BoxScope) o);
        if (o instanceof PaddingValues) return new s.K_2((PaddingValues) o);
        return o;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(wrap(p1), wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(wrap(p1), wrap(p2), wrap(composer), changed);
    }
}
