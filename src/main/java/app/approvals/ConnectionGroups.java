/*
 * Value holder compared field by field; ConnectionGroupCard reads only its configured flag.
 */
package app.approvals;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connection groups, whether connections are configured and any status error.
 */
public final class ConnectionGroups {
    public final boolean configured;

    /**
     * May be null, which equals and hashCode both handle; groups, by contrast, is dereferenced
     * directly in both and must be non-null.
     */
    public final String statusError;
    public final ArrayList<ConnGroup> groups;

    public ConnectionGroups(boolean configured, String statusError, ArrayList<ConnGroup> groups) {
        this.configured = configured;
        this.statusError = statusError;
        this.groups = groups;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionGroups)) {
            return false;
        }
        ConnectionGroups connectionGroups = (ConnectionGroups) obj;
        if (this.configured != connectionGroups.configured) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusError, connectionGroups.statusError)) {
            return false;
        }
        return this.groups.equals(connectionGroups.groups);
    }

    @Override
    public int hashCode() {
        // For example, configured false, a null statusError and an empty groups list give (1237*31
        // + 0)*31 + 1 = 1188758.
        int hashCodeBoolean = Boolean.hashCode(this.configured) * 31;
        String statusError = this.statusError;
        return this.groups.hashCode() + ((hashCodeBoolean + (statusError == null ? 0 : statusError.hashCode())) * 31);
    }

    @Override
    public String toString() {
        // Prints with the prefix ConnGroups, not the class name.
        return "ConnGroups(configured=" + this.configured + ", statusError=" + this.statusError + ", groups=" + this.groups + ")";
    }
}
