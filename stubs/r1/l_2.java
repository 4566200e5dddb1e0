// Stand-in for kotlin.Unit (short name r1.l_2): the one value `a` that Java lambdas return.
package r1;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
