// Stand-in for kotlin.ranges.IntRange (invented name ranges.IndexRange): wraps the real range; its iterator is a RangeIterator.
package ranges;

import java.util.Iterator;
import kotlin.ranges.IntRange;

public final class IndexRange implements Iterable<Integer> {
    private final IntRange range;

    public IndexRange(IntRange range) {
        this.range = range;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new RangeIterator(range.iterator());
    }
}
