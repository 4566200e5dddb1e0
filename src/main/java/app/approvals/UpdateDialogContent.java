/*
 * Two-argument callback whose variant picks a line of text. Variant 0 builds a disconnect question
 * from a ConnApp label, and any other variant builds an update notice from a Release version.
 */
package app.approvals;

import F.E1_2;

public final class UpdateDialogContent implements D1.e_2 {

    public final int variant;

    /**
     * Cast to ConnApp for variant 0 and to Release otherwise. A mismatched object throws
     * ClassCastException when f runs.
     */
    public final Object value;

    public UpdateDialogContent(int variant, Object obj) {
        this.variant = variant;
        this.value = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                I.p_2 composer = (I.p_2) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // For example, a label of Calendar gives "Disconnect Calendar?".
                    E1_2.b("Disconnect " + ((ConnApp) this.value).label + '?', null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return r1.l_2.a;
            }
            default: {
                I.p_2 composer = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // For example, a version of 2.3.0 gives "Update available: v2.3.0".
                    E1_2.b("Update available: v" + ((Release) this.value).version, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return r1.l_2.a;
            }
        }
    }
}
