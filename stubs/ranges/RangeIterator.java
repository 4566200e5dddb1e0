// Stand-in for kotlin.ranges.IntProgressionIterator (invented name ranges.RangeIterator): field hasNext, method nextInt().
package ranges;

import java.util.Iterator;
import kotlin.collections.IntIterator;

public final class RangeIterator implements Iterator<Integer> {
    private final IntIterator iterator;
    public boolean hasNext;

    public RangeIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
