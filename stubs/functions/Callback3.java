// Stand-in for kotlin.jvm.functions.Function3 (invented name functions.Callback3); the same thing as D1.f_2.
package functions;

public interface Callback3 extends D1.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
