/*
 * Value type for a toolkit's connect link, holding a label, a redirect URL and a long named at,
 * with equality over all four fields.
 */
package app.approvals;

import kotlin.jvm.internal.Intrinsics;

/** Connect link for a toolkit. */
public final class ConnectionLink {
    public final String toolkit;

    public final String label;
    public final String redirectUrl;
    public final long at;

    public ConnectionLink(String toolkit, String label, String redirectUrl, long at) {
        // Only redirectUrl is checked, so a null redirectUrl throws here while a null toolkit or
        // label is accepted.
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        this.toolkit = toolkit;
        this.label = label;
        this.redirectUrl = redirectUrl;
        this.at = at;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionLink)) {
            return false;
        }
        ConnectionLink connectionLink = (ConnectionLink) obj;
        if (!Intrinsics.areEqual(this.toolkit, connectionLink.toolkit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, connectionLink.label)) {
            return false;
        }
        if (Intrinsics.areEqual(this.redirectUrl, connectionLink.redirectUrl)) {
            // Once the three strings match, at must also be exactly equal.
            return this.at == connectionLink.at;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // toolkit.hashCode() is called directly, so hashing needs a non-null toolkit; at is added
        // last through Long.hashCode.
        return Long.hashCode(this.at) + B.j_2.c(B.j_2.c(this.toolkit.hashCode() * 31, 31, this.label), 31, this.redirectUrl);
    }

    @Override
    public String toString() {
        String toolkit = this.toolkit;
        String label = this.label;
        String redirectUrl = this.redirectUrl;
        long at = this.at;
        // Field values toolkit t, label L, redirectUrl r and at 5 print as ConnLink(toolkit=t,
        // label=L, redirectUrl=r, at=5).
        StringBuilder sb = new StringBuilder();
        sb.append("ConnLink(toolkit=");
        sb.append(toolkit);
        sb.append(", label=");
        sb.append(label);
        sb.append(", redirectUrl=");
        sb.append(redirectUrl);
        sb.append(", at=");
        sb.append(at);
        sb.append(")");
        return sb.toString();
    }
}
