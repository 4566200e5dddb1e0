/*
 * Immutable value holder for one app entry: a toolkit key, a display label, a note, and the two
 * flags connected and assistant. equals, hashCode and toString all use the same five fields, so
 * two entries are equal only when every one of them matches.
 */
package app.approvals;

import kotlin.jvm.internal.Intrinsics;

public final class ConnApp {
    public final String toolkit;
    public final String label;
    public final String note;
    public final boolean connected;
    public final boolean assistant;

    public ConnApp(String toolkit, String label, String note, boolean connected, boolean assistant) {
        this.toolkit = toolkit;
        this.label = label;
        this.note = note;
        this.connected = connected;
        this.assistant = assistant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnApp)) {
            return false;
        }
        ConnApp connApp = (ConnApp) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two entries whose note is null can
        // still match.
        if (Intrinsics.areEqual(this.toolkit, connApp.toolkit) && Intrinsics.areEqual(this.label, connApp.label) && Intrinsics.areEqual(this.note, connApp.note) && this.connected == connApp.connected && this.assistant == connApp.assistant) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.assistant) + B.j_2.d(B.j_2.c(B.j_2.c(this.toolkit.hashCode() * 31, 31, this.label), 31, this.note), 31, this.connected);
    }

    @Override
    public final String toString() {
        return "ConnApp(toolkit=" + this.toolkit + ", label=" + this.label + ", note=" + this.note + ", connected=" + this.connected + ", assistant=" + this.assistant + ")";
    }
}
