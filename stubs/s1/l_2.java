// Stand-in for kotlin.collections.CollectionsKt (short name s1.l_2): J = firstOrNull, T = toList.
package s1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static Object J(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List T(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
