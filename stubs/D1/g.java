// Stand-in for kotlin.jvm.functions.Function4 (short name D1.g): c(w, x, y, z) is invoke(w, x, y, z).
package D1;

public interface g extends kotlin.jvm.functions.Function4 {
    Object c(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A second argument that is not Comparable throws ClassCastException here, though
        // Function4 accepts any value.
        return c(p1, (Comparable) p2, p3, p4);
    }
}
