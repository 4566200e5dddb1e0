// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) (short name s1.n_2).
package s1;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int E(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
