// Stand-in for kotlin.jvm.functions.Function0 (invented name functions.Action); the same thing as D1.a_2.
package functions;

public interface Action extends D1.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
