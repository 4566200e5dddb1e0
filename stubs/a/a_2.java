// Stand-in for an R8-merged static holder (short name a.a_2): a/b = cached icon vectors.
package a;

public final class a_2 {
    public static h0.e_2 a;
    public static h0.e_2 b;

    private a_2() {
    }
}
