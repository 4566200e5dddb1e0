// Stand-in for kotlin.jvm.functions.Function3 (short name D1.f_2): e(x, y, z) is invoke(x, y, z).
package D1;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
