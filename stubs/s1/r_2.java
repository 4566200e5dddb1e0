// Stand-in for kotlin.collections.CollectionsKt.addAll(MutableCollection, Iterable) (short name s1.r_2).
package s1;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean G(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
