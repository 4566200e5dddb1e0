/*
 * Pairs a toolkit with a status string and compares them by value.
 */
package app.approvals;

import kotlin.jvm.internal.Intrinsics;

/** A toolkit and its connection status. */
public final class ConnectionInfo {
    public final String toolkit;
    public final String status;

    public ConnectionInfo(String toolkit, String status) {
        this.toolkit = toolkit;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        if (!Intrinsics.areEqual(this.toolkit, connectionInfo.toolkit)) {
            return false;
        }
        // equals accepts null fields, but hashCode calls hashCode on both, so hashing needs both
        // to be non-null.
        return Intrinsics.areEqual(this.status, connectionInfo.status);
    }

    @Override
    public int hashCode() {
        return this.status.hashCode() + (this.toolkit.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Printed with the prefix Connection.
        return "Connection(toolkit=" + this.toolkit + ", status=" + this.status + ")";
    }
}
