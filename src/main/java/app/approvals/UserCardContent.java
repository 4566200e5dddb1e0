/*
 * Body of one approval card, run with a column scope, a composer and change bits. It stacks a
 * padded column holding a title that joins the uppercased kind and tool name, then the createdAt
 * text, then argsJson. A pending approval also gets a row with approve and deny buttons. Their
 * handlers are ApprovalActionLambda variants 0 and 1, kept by the composer and rebuilt when the
 * activity, scope, approval or callback changes. Any other status is shown as text instead.
 */
package app.approvals;

import F.E1_2;
import F.M1_2;
import F.N1_2;
import F.c1_2;

import I.R0_2;

import com.stricklandai.app.MainActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardContent implements D1.f_2 {
    public final Approval approval;
    public final MainActivity activity;
    public final S1.c_2 scope;
    public final D1.c_2 onPendingCount;
    public final I.c0_2 approvalsState;
    public final I.c0_2 loadingState;
    public final I.c0_2 errorState;
    public final I.c0_2 refreshState;

    public UserCardContent(Approval approval, MainActivity activity, S1.c_2 scope, D1.c_2 onPendingCount, I.c0_2 approvalsState, I.c0_2 loadingState, I.c0_2 errorState, I.c0_2 refreshState) {
        this.approval = approval;
        this.activity = activity;
        this.scope = scope;
        this.onPendingCount = onPendingCount;
        this.approvalsState = approvalsState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        s.v_2 column = (s.v_2) obj;
        I.p_2 composer = (I.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Skipping needs (changed & 17) == 16 and composer.x(). For example, changed = 16 gives
        // 16, so x() decides, while changed = 17 gives 17 and changed = 0 gives 0, so the card is
        // drawn.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            U.l_2 modifier = U.l_2.a;
            U.o_2 cardPadding = androidx.compose.foundation.layout.b_2.g(modifier, 12);
            s.u_2 columnPolicy = s.s_2.a(s.k_2.c, composer, 0);
            int keyHash = composer.P;
            I.n0_2 locals = composer.m();
            U.o_2 materialized = U.a_2.d(composer, cardPadding);
            s0.n_2 constructor = s0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            s0.h_2 setPolicy = s0.i_2.e;
            I.d_2.O(setPolicy, composer, columnPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            I.d_2.O(setLocals, composer, locals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                B.j_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            s0.h_2 setModifier = s0.i_2.c;
            I.d_2.O(setModifier, composer, materialized);
            Approval approval = this.approval;
            String upperCase = approval.approvalKind.toUpperCase(Locale.ROOT);
            R0_2 typography = N1_2.a;
            // The title is the uppercased kind, " · ", and toolName, so "exec" and "shell" give
            // "EXEC · shell".
            E1_2.b(upperCase + " · " + approval.toolName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(typography)).h, composer, 0, 0, 65534);
            B0.L_2 smallStyle = ((M1_2) composer.k(typography)).l;
            long grey = b0.v_2.c;
            E1_2.b(approval.createdAt, null, grey, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 384, 0, 65530);
            G0.n_2 summaryFont = G0.r_2.c;
            B0.L_2 summaryStyle = ((M1_2) composer.k(typography)).l;
            U.o_2 summaryPadding = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 6, 1);
            E1_2.b(approval.argsJson, summaryPadding, 0L, 0L, null, null, summaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 65468);
            // The match below is exact and case-sensitive, so a status of "Pending" or "approved"
            // falls to the plain status text.
            String str = approval.approvalStatus;
            // Only pending approvals offer the approve and deny buttons
            if (str.equals("pending")) {
                composer.Q(-354114802);
                s.Q_2 rowPolicy = s.P_2.a(s.k_2.a, U.b_2.m, composer, 0);
                int rowKeyHash = composer.P;
                I.n0_2 rowLocals = composer.m();
                U.o_2 rowMaterialized = U.a_2.d(composer, modifier);
                composer.T();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.c0();
                }
                I.d_2.O(setPolicy, composer, rowPolicy);
                I.d_2.O(setLocals, composer, rowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                    B.j_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                I.d_2.O(setModifier, composer, rowMaterialized);
                composer.Q(-1649227670);
                MainActivity mainActivity = this.activity;
                boolean activityChanged = composer.h(mainActivity);
                S1.c_2 coroutineScope = this.scope;
                // The checks are joined with |, not ||, so composer.h and composer.f run for all
                // four inputs on every pass.
                boolean inputsChanged = activityChanged | composer.h(coroutineScope) | composer.f(approval);
                D1.c_2 callback = this.onPendingCount;
                boolean approveChanged = inputsChanged | composer.f(callback);
                Object approveAction = composer.G();
                I.W_2 empty = I.l_2.a;
                // A new approve handler is built when any input changed or the slot from
                // composer.G() holds the I.l_2.a marker, and composer.Z receives it. Otherwise the
                // stored handler is reused.
                if (approveChanged || approveAction == empty) {
                    approveAction = new ApprovalActionLambda(mainActivity, coroutineScope, approval, this.approvalsState, this.loadingState, this.errorState, callback, this.refreshState, 0);
                    composer.Z(approveAction);
                }
                D1.a_2 onApprove = (D1.a_2) approveAction;
                composer.p(false);
                // Both buttons take their content from ConnectComposableCache fields, and each
                // gets its own handler.
                c1_2.b(onApprove, null, false, null, null, null, null, null, null, ConnectComposableCache.approveLambda, composer, 805306368, 510);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(8));
                composer.Q(-1649220952);
                // The deny handler reruns the same four checks for its own slot. It shares the
                // scope, states and callback with approve and differs only in using variant 1.
                boolean denyChanged = composer.h(mainActivity) | composer.h(coroutineScope) | composer.f(approval) | composer.f(callback);
                Object denyAction = composer.G();
                if (denyChanged || denyAction == empty) {
                    denyAction = new ApprovalActionLambda(mainActivity, coroutineScope, approval, this.approvalsState, this.loadingState, this.errorState, callback, this.refreshState, 1);
                    composer.Z(denyAction);
                }
                D1.a_2 onDeny = (D1.a_2) denyAction;
                composer.p(false);
                c1_2.e(onDeny, null, false, null, null, null, null, null, null, ConnectComposableCache.denyLambda, composer, 805306368, 510);
                // Matches the row's composer.T(), and the next line matches
                // composer.Q(-354114802).
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-354102679);
                // Any non-pending status is printed as given, in a color read through
                // composer.k(F.Z_2.a).
                E1_2.b(str, null, ((F.X_2) composer.k(F.Z_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.p(false);
            }
            // Matches the column's composer.T() opened at the top of the card.
            composer.p(true);
        }
        return r1.l_2.a;
    }
}
