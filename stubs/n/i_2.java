// Stand-in for an R8-outlined hashCode fold (short name n.i_2): (acc + Integer.hashCode(value)) * multiplier.
package n;

public final class i_2 {
    private i_2() {
    }

    public static int a(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
