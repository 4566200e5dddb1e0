/*
 * Composable body that emits a single layout node holding release notes, an optional a1_2.a
 * progress element and an optional message for a Release. The node is set up by hand through the
 * composer. progressState and messageState are then read on each composition: a non-null progress
 * becomes a ProgressFraction kept in a composer slot, and a non-null message is drawn in a theme
 * color. UpdateAction kind 2 writes both states.
 */
package app.approvals;

import F.E1_2;
import F.a1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateScreen implements D1.e_2 {
    public final Release info;
    public final I.c0_2 progressState;
    public final I.c0_2 messageState;

    @Override
    public final Object f(Object object, Object object_2) {
        I.p_2 composer = (I.p_2) object;
        if ((((Number) object_2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            U.l_2 modifier = U.l_2.a;
            // The measure policy, the composer's local map, the key hash and the materialized
            // modifier are each applied to the node below, in that order.
            s.u_2 measurePolicy = s.s_2.a(s.k_2.c, composer, 0);
            int compositeKeyHash = composer.P;
            I.n0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.d(composer, modifier);
            s0.n_2 nodeFactory = s0.i_2.b;
            composer.T();
            // composer.O decides whether composer.l(nodeFactory) or composer.c0() runs before the
            // node's properties are set.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            I.d_2.O(s0.i_2.e, composer, measurePolicy);
            I.d_2.O(s0.i_2.d, composer, localMap);
            s0.h_2 keyHashSetter = s0.i_2.f;
            // The key hash is written only when composer.O is true or the value from composer.G()
            // differs from compositeKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                B.j_2.m(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            I.d_2.O(s0.i_2.c, composer, materialized);
            String notes = this.info.notes;
            // Blank release notes fall back to a generic message.
            E1_2.b(StringsKt.isBlank(notes) ? "A new version of Larkspur Assistant is ready." : notes, null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // progressState holds an Integer percentage or null; when it is null, no progress
            // element is drawn.
            Number progress = (Integer) this.progressState.getValue();
            // composer.Q(-2002591994) and the composer.p(false) below both run whether or not
            // progress is null.
            composer.Q(-2002591994);
            if (progress != null) {
                int intValue = progress.intValue();
                composer.Q(1065821558);
                // ProgressFraction is rebuilt when composer.d(intValue) returns true or the slot
                // is empty; for a progress of 40, a1_2.a receives a lambda that returns 0.4F.
                boolean changed = composer.d(intValue);
                Object next = composer.G();
                if (changed || next == I.l_2.a) {
                    next = new ProgressFraction(intValue);
                    composer.Z(next);
                }
                D1.a_2 fraction = (D1.a_2) next;
                composer.p(false);
                a1_2.a(fraction,
                        androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0F, 12,
                        0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 48);
            }
            composer.p(false);
            String message = (String) this.messageState.getValue();
            composer.Q(-2002588701);
            if (message != null) {
                // The text color is field w of the F.X_2 value that composer.k(F.Z_2.a) returns.
                long color = ((F.X_2) composer.k(F.Z_2.a)).w;
                E1_2.b(message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066);
            }
            composer.p(false);
            // This composer.p(true) pairs with composer.T() above, and both conditional blocks are
            // emitted between those two calls.
            composer.p(true);
        }
        return r1.l_2.a;
    }

    public UpdateScreen(Release updateInfo, I.c0_2 progressState, I.c0_2 messageState) {
        this.info = updateInfo;
        this.progressState = progressState;
        this.messageState = messageState;
    }
}
