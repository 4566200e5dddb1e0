// Stand-in for an R8-merged key lambda (short name N1.r_2): the LazyColumn key of an item is the item itself.
package N1;

import kotlin.jvm.functions.Function1;

public final class r_2 implements Function1 {
    public r_2(int variant) {
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
