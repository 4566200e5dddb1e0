/*
 * Item body for a list of approvals. Given an item scope, an index, a composer and change bits, it
 * takes the approval at that index and draws a card. The card's content is a UserCardContent
 * sharing this list's activity, scope, pending-count callback and four state holders.
 */
package app.approvals;

import F.c1_2;

import com.stricklandai.app.MainActivity;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class UserListItems extends Lambda implements D1.g {
    public final List items;
    public final MainActivity activity;
    public final S1.c_2 scope;
    public final D1.c_2 onPendingCount;
    public final I.c0_2 approvalsState;
    public final I.c0_2 loadingState;
    public final I.c0_2 errorState;
    public final I.c0_2 refreshState;

    public UserListItems(List items, MainActivity activity, S1.c_2 scope, D1.c_2 onPendingCount, I.c0_2 approvalsState, I.c0_2 loadingState, I.c0_2 errorState, I.c0_2 refreshState) {
        super(4);
        this.items = items;
        this.activity = activity;
        this.scope = scope;
        this.onPendingCount = onPendingCount;
        this.approvalsState = approvalsState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object c(Object obj, Comparable comparable, Object obj2, Object obj3) {
        t.c_2 itemScope = (t.c_2) obj;
        int intValue = ((Number) comparable).intValue();
        I.p_2 composer = (I.p_2) obj2;
        int intValue2 = ((Number) obj3).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        // 4 or 2 and 32 or 16 are added only when bits 6 and 48 are clear, and skipping needs the
        // result & 147 to equal 146. For example, changed = 128 reaches 146 only as 128|2|16, and
        // then composer.x() decides. changed = 0 never reaches 146.
        if ((((intValue2 & 48) == 0 ? intValue2 | (composer.d(intValue) ? 32 : 16) : intValue2) & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // An index outside the list makes get throw before any card is drawn.
            Approval approval = (Approval) this.items.get(intValue);
            composer.Q(-762460070);
            c1_2.c(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 1), null, null, null, null, Q.f_2.b(-540126167, new UserCardContent(approval, this.activity, this.scope, this.onPendingCount, this.approvalsState, this.loadingState, this.errorState, this.refreshState), composer), composer, 196614, 30);
            composer.p(false);
        }
        return r1.l_2.a;
    }
}
