// Stand-in for the Sequence that Iterator.asSequence() returns (short name L1.k_2).
package L1;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 implements Sequence {
    private final Sequence sequence;

    public k_2(Iterator iterator) {
        this.sequence = SequencesKt.asSequence(iterator);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
