/*
 * Renders a card body for the item in nextItem: one text line naming it and how many more follow,
 * then a row of three buttons. The e method lays out a padded column that holds the text and the
 * row. For the column and again for the row, it calls the same measure-policy, locals, key-hash
 * and modifier setters in the same order. Button handlers are stored in composer slots and rebuilt
 * only when their keys change. Each handler receives some of the three state holders passed to the
 * constructor, which sets all six fields once.
 */
package app.approvals;

import F.E1_2;
import F.M1_2;
import F.N1_2;
import F.c1_2;

import com.stricklandai.app.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Card body showing the next queued item and the buttons acting on it.
public final class NextUpCard implements D1.f_2 {
    /**
     * Supplies the label text. It is also a key for the first two handlers, so a different item
     * rebuilds them.
     */
    public final ConnectionLink nextItem;
    /**
     * Only its size is read, to build the count suffix of the text line.
     */
    public final ArrayList<ConnectionLink> upcoming;
    public final MainActivity activity;
    /**
     * These three holders are never read in this class; they are only passed on to the handlers.
     * The first handler gets onOpen and onPlayNow, the second onRemove and onPlayNow, and the
     * third gets all three.
     */
    public final I.c0_2 onOpen;
    public final I.c0_2 onPlayNow;
    public final I.c0_2 onRemove;

    public NextUpCard(
            ConnectionLink connectionLink,
            ArrayList<ConnectionLink> arrayList,
            MainActivity mainActivity,
            I.c0_2 mutableState,
            I.c0_2 mutableState2,
            I.c0_2 mutableState3
    ) {
        this.nextItem = connectionLink;
        this.upcoming = arrayList;
        this.activity = mainActivity;
        this.onOpen = mutableState;
        this.onPlayNow = mutableState2;
        this.onRemove = mutableState3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        s.v_2 scope = (s.v_2) obj;
        I.p_2 composer = (I.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The mask 0x11 keeps bits 0 and 4. A changed value of 16 may skip, while 17 or 0 always
        // renders.
        if ((intValue & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            U.l_2 modifier = U.l_2.a;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 12);
            s.u_2 columnPolicy = s.s_2.a(s.k_2.c, composer, 0);
            int columnKeyHash = composer.P;
            I.n0_2 columnLocals = composer.m();
            U.o_2 columnModifier = U.a_2.d(composer, paddedModifier);
            s0.j_2.c.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            I.d_2.O(setMeasurePolicy, composer, columnPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            I.d_2.O(setLocals, composer, columnLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            // The key hash is written only when composer.O is set or the stored value differs from
            // columnKeyHash. The row below applies the same test with rowKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                B.j_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            s0.h_2 setModifier = s0.i_2.c;
            I.d_2.O(setModifier, composer, columnModifier);
            ConnectionLink item = this.nextItem;
            String label = item.label;
            ArrayList<ConnectionLink> queue = this.upcoming;
            // With three entries in upcoming, the line reads "Next up: label (2 more after that)".
            // With one entry or none, the suffix is empty.
            E1_2.b("Next up: " + label + (queue.size() > 1 ? " (" + (queue.size() - 1) + " more after that)" : ""), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).i, composer, 0, 0,
                    65534);
            U.o_2 rowPadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
            s.Q_2 rowPolicy = s.P_2.a(s.k_2.a, U.b_2.m, composer, 0);
            int rowKeyHash = composer.P;
            I.n0_2 rowLocals = composer.m();
            U.o_2 rowModifier = U.a_2.d(composer, rowPadding);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            I.d_2.O(setMeasurePolicy, composer, rowPolicy);
            I.d_2.O(setLocals, composer, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                B.j_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.O(setModifier, composer, rowModifier);
            // Each of the three Q calls is followed by p(false) once its handler has been read,
            // giving one pair per button.
            composer.Q(-403336730);
            MainActivity mainActivity = this.activity;
            boolean openInvalid = composer.h(mainActivity) | composer.f(item);
            Object openValue = composer.G();
            I.W_2 empty = I.l_2.a;
            I.c0_2 playNowState = this.onPlayNow;
            I.c0_2 openState = this.onOpen;
            // Rebuilt when the activity or the item differs from what the slot last saw, or when
            // the slot is still empty.
            if (openInvalid || openValue == empty) {
                openValue = new LaunchAction(item, mainActivity, openState, playNowState, 1);
                composer.Z(openValue);
            }
            D1.a_2 action = (D1.a_2) openValue;
            composer.p(false);
            c1_2.b(action, androidx.compose.ui.platform.a_2.a(modifier, "queue-next"), false, null, null, null, null, null, null,
                    Q.f_2.b(216572964, new ConnectItemContent(0, item), composer), composer, 805306416, 508);
            float spacing = 8;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(spacing));
            composer.Q(-403332455);
            boolean itemChanged = composer.f(item);
            Object itemValue = composer.G();
            I.c0_2 removeState = this.onRemove;
            // Keyed on the item only; the activity does not affect this handler.
            if (itemChanged || itemValue == empty) {
                itemValue = new MultiActionTask(item, removeState, playNowState, 2);
                composer.Z(itemValue);
            }
            D1.a_2 action2 = (D1.a_2) itemValue;
            composer.p(false);
            c1_2.e(action2, null, false, null, null, null, null, null, null, ConnectComposableCache.skipLambda, composer, 805306368, 510);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(spacing));
            composer.Q(-403327122);
            Object queueValue = composer.G();
            // No key is checked here, so this handler is created once. It keeps the three state
            // holders from its first composition, even if the card is later recomposed with
            // different ones.
            if (queueValue == empty) {
                queueValue = new MultiActionTask(removeState, playNowState, openState, 3);
                composer.Z(queueValue);
            }
            D1.a_2 action3 = (D1.a_2) queueValue;
            composer.p(false);
            c1_2.e(action3, null, false, null, null, null, null, null, null, ConnectComposableCache.stopLambda, composer, 805306374, 510);
            // There are two p(true) calls, matching the two T() calls above. Both must stay after
            // the last button.
            composer.p(true);
            composer.p(true);
        }
        // Returned on both the skip and render paths.
        return r1.l_2.a;
    }
}
