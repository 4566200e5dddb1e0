// Stand-in for kotlin.jvm.functions.Function1 (short name D1.c_2): g(x) is invoke(x).
package D1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
