// Stand-in for kotlin.collections.EmptySet, i.e. emptySet() (short name s1.v_2).
package s1;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class v_2 {
    public static final Set d = SetsKt.emptySet();

    private v_2() {
    }
}
