/*
 * Implements a three-argument callback whose branch is chosen by variant. Variant 0 emits an
 * "Account" heading and a summary line built from the MeInfo held in the shared state. Any other
 * variant emits a single label chosen by whether that state holds a File. Both branches cast their
 * arguments and null-check the scope argument. Each then either emits its text or calls
 * composer.L(), depending on the masked flags and composer.x().
 */
package app.approvals;

import F.E1_2;
import F.M1_2;
import F.N1_2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AccountItem implements D1.f_2 {

    /**
     * Selects the branch in e: 0 for the account summary, any other value for the single label.
     */
    public final int variant;

    /**
     * Only read here. Its value is cast to MeInfo in variant 0 and to File otherwise, so it must
     * hold the matching type or null, or the cast throws.
     */
    public final I.c0_2 state;

    public AccountItem(I.c0_2 mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                t.c_2 lazyItemScope = (t.c_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skip recomposition when nothing changed
                if ((changed & 17) != 16 || !composer.x()) {
                    E1_2.b("Account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).h, composer, 6, 0, 65534);
                    MeInfo meInfo = (MeInfo) this.state.getValue();
                    // With no MeInfo the text is "Not signed in". Otherwise it joins three fields;
                    // for example, email x, workspace Team and timezone UTC give "x\nTeam · UTC".
                    E1_2.b(meInfo != null ? meInfo.email + "\n" + meInfo.workspace + " · " + meInfo.timezone : "Not signed in", androidx.compose.foundation.layout.b_2.i(U.l_2.a, 0.0f, 8, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                } else {
                    composer.L();
                }
                return r1.l_2.a;
            }
            default: {
                s.S_2 rowScope = (s.S_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.x()) {
                    // A non-null File yields "Install", and null yields "Update now".
                    E1_2.b(((File) this.state.getValue()) != null ? "Install" : "Update now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return r1.l_2.a;
            }
        }
    }
}
