// Stand-in for kotlin.collections.EmptyList, i.e. emptyList() (short name s1.t_2).
package s1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List d = CollectionsKt.emptyList();

    private t_2() {
    }
}
