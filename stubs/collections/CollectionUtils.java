// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) (invented name collections.CollectionUtils).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
