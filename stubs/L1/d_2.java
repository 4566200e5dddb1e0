// Stand-in for kotlin.sequences.FilteringSequence, i.e. filter / filterNot (short name L1.d_2).
package L1;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class d_2 implements Sequence {
    private final Sequence sequence;

    public d_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
