/*
 * Pairs the connection links that were produced with the names that failed, and compares two
 * batches by the contents of both lists.
 */
package app.approvals;

import java.util.ArrayList;

public final class ConnBatch {
    public final ArrayList<ConnectionLink> links;
    public final ArrayList<String> failed;

    /**
     * Both lists are kept as passed, so later changes a caller makes to them also change equals
     * and hashCode.
     */
    public ConnBatch(ArrayList<ConnectionLink> links, ArrayList<String> failed) {
        this.links = links;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnBatch)) {
            return false;
        }
        ConnBatch connBatch = (ConnBatch) obj;
        if (this.links.equals(connBatch.links) && this.failed.equals(connBatch.failed)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two empty lists each hash to 1, giving 1 + 1 * 31 = 32.
        return this.failed.hashCode() + (this.links.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ConnBatch(links=" + this.links + ", failed=" + this.failed + ")";
    }
}
