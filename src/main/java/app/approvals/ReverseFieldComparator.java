package app.approvals;

import java.util.Comparator;

/** Orders approvals by createdAt, highest first. */
public final class ReverseFieldComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Passing obj2 first reverses the order of s1.w_2.k, so the larger createdAt sorts first.
        return s1.w_2.k(((Approval) obj2).createdAt, ((Approval) obj).createdAt);
    }
}
