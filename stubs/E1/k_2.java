// Stand-in for kotlin.jvm.internal.Lambda (short name E1.k_2).
package E1;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
