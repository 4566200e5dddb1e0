/*
 * Function of one index over a captured list: it reads the element at that index, discards it and
 * returns null. Both variants run the same code.
 */
package app.approvals;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ListItemLambda extends Lambda implements D1.c_2 {
    public final int variant;
    public final List items;

    public ListItemLambda(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                // An index outside 0 to size-1 makes get throw.
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
