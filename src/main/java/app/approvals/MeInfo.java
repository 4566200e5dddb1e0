/*
 * Value record with five fields (email, workspace, onboarding, a connections list and timezone),
 * with field-by-field equality, a hash that combines all five, and a Me(...) text form.
 */
package app.approvals;

import java.util.ArrayList;

public final class MeInfo {
    public final String email;
    public final String workspace;
    public final String onboarding;
    public final ArrayList connections;
    public final String timezone;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MeInfo)) {
            return false;
        }
        MeInfo other = (MeInfo) object;
        // Each field's own equals is called on this object's value, so these fields must be
        // non-null here; the checks run in declaration order and the first mismatch returns false.
        if (!this.email.equals(other.email)) {
            return false;
        }
        if (!this.workspace.equals(other.workspace)) {
            return false;
        }
        if (!this.onboarding.equals(other.onboarding)) {
            return false;
        }
        // ArrayList equality is element-wise and depends on order, so the same connections in a
        // different order make two MeInfo values unequal.
        if (!this.connections.equals(other.connections)) {
            return false;
        }
        if (!this.timezone.equals(other.timezone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from the email hash times 31, B.j_2.c is applied first with 31 and workspace,
        // then with 31 and onboarding.
        int hash = B.j_2.c(B.j_2.c(this.email.hashCode() * 31, 31, this.workspace), 31, this.onboarding);
        // The connections hash is added to the running value and the sum is multiplied by 31
        // before the timezone hash is added.
        int i = (this.connections.hashCode() + hash) * 31;
        return this.timezone.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Me(email=" + this.email + ", workspace=" + this.workspace + ", onboarding=" + this.onboarding
                + ", connections=" + this.connections + ", timezone=" + this.timezone + ")";
    }

    /**
     * Arguments map in order to email, workspace, onboarding, connections and timezone; the list
     * reference is stored as passed.
     */
    public MeInfo(String string, String string_2, String string_3, ArrayList arrayList, String string_4) {
        this.email = string;
        this.workspace = string_2;
        this.onboarding = string_3;
        this.connections = arrayList;
        this.timezone = string_4;
    }
}
