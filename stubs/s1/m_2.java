// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (short name s1.m_2).
package s1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static List C(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
