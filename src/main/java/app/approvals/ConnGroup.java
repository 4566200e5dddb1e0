/*
 * Immutable value holder for a named group of ConnApp entries, with connected and total counts
 * kept as plain ints beside the list. equals needs every field to match, including list order and
 * each ConnApp by its own equals.
 */
package app.approvals;

import java.util.ArrayList;

public final class ConnGroup {
    public final String id;
    public final String name;
    public final String description;
    public final ArrayList<ConnApp> apps;
    public final int connected;
    public final int total;

    /**
     * The counts are stored as given and never checked against apps, so the caller must keep them
     * in step with the list.
     */
    public ConnGroup(String groupId, String name, String description, ArrayList<ConnApp> apps, int connected, int total) {
        this.id = groupId;
        this.name = name;
        this.description = description;
        this.apps = apps;
        this.connected = connected;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnGroup)) {
            return false;
        }
        ConnGroup connGroup = (ConnGroup) obj;
        // Here the strings are compared with equals on this object's side, so a null id, name or
        // description throws NullPointerException.
        if (this.id.equals(connGroup.id) && this.name.equals(connGroup.name) && this.description.equals(connGroup.description) && this.apps.equals(connGroup.apps) && this.connected == connGroup.connected && this.total == connGroup.total) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total) + n.i_2.a(this.connected, (this.apps.hashCode() + B.j_2.c(B.j_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.description)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ConnGroup(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", apps=" + this.apps + ", connected=" + this.connected + ", total=" + this.total + ")";
    }
}
