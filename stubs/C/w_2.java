// Stand-in for the index-to-key lambda of LazyListScope.items(list, key) (short name C.w_2): index -> key(list[index]).
package C;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class w_2 implements Function1 {
    private final Function1 key;
    private final List items;

    public w_2(Function1 key, int variant, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
