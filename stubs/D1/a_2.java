// Stand-in for kotlin.jvm.functions.Function0 (short name D1.a_2): a() is invoke().
package D1;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
