package app.approvals;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders approvals by createdAt, highest first. */
public final class ReverseFieldComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Passing obj2 first reverses the order of compareValues, so the larger createdAt sorts first.
        return ComparisonsKt.compareValues(((Approval) obj2).createdAt, ((Approval) obj).createdAt);
    }
}
