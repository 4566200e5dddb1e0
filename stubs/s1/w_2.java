// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues (short name s1.w_2).
package s1;

import kotlin.comparisons.ComparisonsKt;

public final class w_2 {
    private w_2() {
    }

    public static int k(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
