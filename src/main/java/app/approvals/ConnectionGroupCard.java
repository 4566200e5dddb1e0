/*
 * Builds the body of one connection group's card as Compose UI. It lays out a padded column with a
 * header row (the group name and a connected count) and the group description. Then comes one row
 * per entry in group.apps, showing the label, an optional note and a status beside a disconnect or
 * connect button, and last a connect-all button. Only enabledState, groupsState.configured and
 * groupList decide which buttons are enabled. The other state holders are passed unchanged to the
 * click actions ChatApiTask, UpdateAction and PrepareConnectLinks.
 */
package app.approvals;

import F.E1_2;
import F.M1_2;
import F.N1_2;
import F.c1_2;

import com.stricklandai.app.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Card content for one connection group: a header with the connected count,
 * the group description, one row per app with a connect or disconnect button,
 * and a connect-all button.
 */
public final class ConnectionGroupCard implements D1.f_2 {
    public final ConnGroup group;
    public final S1.c_2 scope;
    public final MainActivity activity;
    public final ConnectionGroups groupsState;
    /**
     * Used only for an emptiness check on connect-all and as input to that button's
     * NavigationContent; the per-app rows come from group.apps instead.
     */
    public final ArrayList groupList;
    public final I.c0_2 linkState;
    /**
     * Unboxed as a Boolean on each composition, where true disables every button in the card; a
     * null value would throw when unboxed.
     */
    public final I.c0_2 enabledState;
    public final I.c0_2 errorState;
    public final I.c0_2 connectionState;
    /**
     * These three are not read in this class and are passed only to PrepareConnectLinks for
     * connect-all.
     */
    public final I.c0_2 dialogState;
    public final I.c0_2 resultState;
    public final I.c0_2 refreshState;

    public ConnectionGroupCard(ConnGroup group, S1.c_2 scope, MainActivity activity, ConnectionGroups groupsState, ArrayList groupList, I.c0_2 linkState, I.c0_2 enabledState, I.c0_2 errorState, I.c0_2 connectionState, I.c0_2 dialogState, I.c0_2 resultState, I.c0_2 refreshState) {
        this.group = group;
        this.scope = scope;
        this.activity = activity;
        this.groupsState = groupsState;
        this.groupList = groupList;
        this.linkState = linkState;
        this.enabledState = enabledState;
        this.errorState = errorState;
        this.connectionState = connectionState;
        this.dialogState = dialogState;
        this.resultState = resultState;
        this.refreshState = refreshState;
    }

    /**
     * Casts its three arguments to the Card receiver scope, the composer and an int of flags, then
     * emits the whole card; a null receiver fails the non-null check before anything is emitted.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        s.v_2 Card = (s.v_2) obj;
        I.p_2 composer = (I.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // When the masked flag bits equal 16 and composer.x() reports true, composer.L() is called
        // and the method returns without emitting anything.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
            return r1.l_2.a;
        }
        U.l_2 companion = U.l_2.a;
        U.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(companion, 12);
        s.u_2 columnMeasurePolicy = s.s_2.a(s.k_2.c, composer, 0);
        // Every layout in this method opens with this same sequence: read the key hash and local
        // map, build the modifier, then call composer.l(constructor) if composer.O is set or
        // composer.c0() otherwise, and apply policy, locals, key hash and modifier. Each T() is
        // later matched by composer.p(true) and each Q(...) by composer.p(false), so layouts and
        // groups must be added or removed in pairs.
        int currentCompositeKeyHash = composer.P;
        I.n0_2 currentCompositionLocalMap = composer.m();
        U.o_2 materializeModifier = U.a_2.d(composer, paddedModifier);
        s0.n_2 constructor = s0.i_2.b;
        composer.T();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.c0();
        }
        s0.h_2 setMeasurePolicy = s0.i_2.e;
        I.d_2.O(setMeasurePolicy, composer, columnMeasurePolicy);
        s0.h_2 setResolvedCompositionLocals = s0.i_2.d;
        I.d_2.O(setResolvedCompositionLocals, composer, currentCompositionLocalMap);
        s0.h_2 setCompositeKeyHash = s0.i_2.f;
        // The key hash is written only when composer.O is set or the stored value differs from the
        // current one.
        if (composer.O || !Intrinsics.areEqual(composer.G(), currentCompositeKeyHash)) {
            B.j_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        s0.h_2 setModifier = s0.i_2.c;
        I.d_2.O(setModifier, composer, materializeModifier);
        U.f_2 centerVertically = U.b_2.n;
        s.Q_2 rowMeasurePolicy = s.P_2.a(s.k_2.a, centerVertically, composer, 48);
        int currentCompositeKeyHash2 = composer.P;
        I.n0_2 currentCompositionLocalMap2 = composer.m();
        U.o_2 rowMaterializeModifier2 = U.a_2.d(composer, companion);
        composer.T();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.c0();
        }
        I.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy);
        I.d_2.O(setResolvedCompositionLocals, composer, currentCompositionLocalMap2);
        if (composer.O || !Intrinsics.areEqual(composer.G(), currentCompositeKeyHash2)) {
            B.j_2.m(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
        }
        I.d_2.O(setModifier, composer, rowMaterializeModifier2);
        s.S_2 rowScope = s.S_2.a_3;
        ConnGroup group = this.group;
        String title = group.name;
        U.o_2 weight = s.S_2.a(rowScope, companion);
        B0.L_2 textStyle = ((M1_2) composer.k(N1_2.a)).h;
        E1_2.b(title, weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
        // With connected 2 and total 5 this reads "2 of 5 connected".
        String countText = group.connected + " of " + group.total + " connected";
        B0.L_2 textStyle2 = ((M1_2) composer.k(N1_2.a)).l;
        // One colour reused for the count, the description, each app's note and the not-connected
        // status.
        long mutedColor = b0.v_2.c;
        E1_2.b(countText, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65530);
        // Closes the header row, so the description that follows sits directly in the outer
        // column.
        composer.p(true);
        U.o_2 descriptionPadding = androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 0.0F, 0.0F, 4, 7);
        B0.L_2 textStyle3 = ((M1_2) composer.k(N1_2.a)).l;
        E1_2.b(group.description, descriptionPadding, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 432, 0, 65528);
        // Groups the whole app loop and is closed by the composer.p(false) after it; an empty
        // group.apps emits no rows, but the description and connect-all button still appear.
        composer.Q(-1821337331);
        Iterator iterator = group.apps.iterator();
        while (iterator.hasNext()) {
            ConnApp connApp = (ConnApp) iterator.next();
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 2, 1);
            s.Q_2 rowMeasurePolicy2 = s.P_2.a(s.k_2.a, centerVertically, composer, 48);
            int currentCompositeKeyHash3 = composer.P;
            I.n0_2 currentCompositionLocalMap3 = composer.m();
            U.o_2 rowMaterializeModifier3 = U.a_2.d(composer, rowModifier);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            I.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy2);
            I.d_2.O(setResolvedCompositionLocals, composer, currentCompositionLocalMap3);
            if (composer.O || !Intrinsics.areEqual(composer.G(), currentCompositeKeyHash3)) {
                B.j_2.m(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            I.d_2.O(setModifier, composer, rowMaterializeModifier3);
            U.o_2 weight2 = s.S_2.a(rowScope, companion);
            s.u_2 columnMeasurePolicy2 = s.s_2.a(s.k_2.c, composer, 0);
            int currentCompositeKeyHash4 = composer.P;
            I.n0_2 currentCompositionLocalMap4 = composer.m();
            U.o_2 columnMaterializeModifier2 = U.a_2.d(composer, weight2);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            I.d_2.O(setMeasurePolicy, composer, columnMeasurePolicy2);
            I.d_2.O(setResolvedCompositionLocals, composer, currentCompositionLocalMap4);
            if (composer.O || !Intrinsics.areEqual(composer.G(), currentCompositeKeyHash4)) {
                B.j_2.m(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash);
            }
            I.d_2.O(setModifier, composer, columnMaterializeModifier2);
            E1_2.b(connApp.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.Q(-403299614);
            String description = connApp.note;
            // A note of only whitespace, such as "  ", counts as blank and adds no second line;
            // the Q and p(false) around it bracket this optional text.
            if (!StringsKt.isBlank(description)) {
                B0.L_2 textStyle4 = ((M1_2) composer.k(N1_2.a)).l;
                E1_2.b(description, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 384, 0, 65530);
            }
            composer.p(false);
            boolean connected = connApp.connected;
            String statusText = connected ? "Connected" : "Not connected";
            // Connected apps get a fixed colour; the others fall back to mutedColor.
            long statusColor = connected ? b0.K_2.d(4279599165L) : mutedColor;
            B0.L_2 textStyle5 = ((M1_2) composer.k(N1_2.a)).l;
            E1_2.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer, 0, 0, 65530);
            // Closes the label, note and status column before the button is added to the same row.
            composer.p(true);
            // Connected apps get a disconnect button and the others a connect button; only the
            // connect button also depends on groupsState.configured.
            if (connected) {
                composer.Q(-74321468);
                composer.Q(-74321044);
                // A new ChatApiTask is built only when composer.f(connApp) reports a change or the
                // stored value is the I.l_2.a marker; otherwise the stored action is reused, even
                // if linkState is now a different holder.
                boolean changed = composer.f(connApp);
                Object rememberedValue = composer.G();
                if (changed || rememberedValue == I.l_2.a) {
                    rememberedValue = new ChatApiTask(connApp, 1, this.linkState);
                    composer.Z(rememberedValue);
                }
                D1.a_2 action = (D1.a_2) rememberedValue;
                composer.p(false);
                // Enabled whenever enabledState holds false, with no configured check.
                c1_2.e(action, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, null, null, null, ConnectComposableCache.disconnectLambda, composer, 805306368, 506);
                composer.p(false);
            } else {
                composer.Q(1991099967);
                // Both must hold: connections configured and enabledState false.
                boolean connectEnabled = this.groupsState.configured && !((Boolean) this.enabledState.getValue()).booleanValue();
                // For toolkit "gmail" the string is "connect-gmail", so each app's button gets its
                // own tag.
                U.o_2 connectTag = androidx.compose.ui.platform.a_2.a(companion, "connect-".concat(connApp.toolkit));
                composer.Q(-74317944);
                S1.c_2 apiScope = this.scope;
                MainActivity mainActivity = this.activity;
                // Bitwise | runs all three change checks instead of stopping at the first true
                // one; enabledState, errorState and connectionState are not part of this key.
                boolean changed2 = composer.h(apiScope) | composer.h(mainActivity) | composer.f(connApp);
                Object rememberedValue2 = composer.G();
                if (changed2 || rememberedValue2 == I.l_2.a) {
                    rememberedValue2 = new UpdateAction(this.scope, this.enabledState, this.errorState, this.activity, connApp, this.connectionState);
                    composer.Z(rememberedValue2);
                }
                D1.a_2 action2 = (D1.a_2) rememberedValue2;
                composer.p(false);
                c1_2.e(action2, connectTag, connectEnabled, null, null, null, null, null, null, ConnectComposableCache.connectLambda, composer, 805306368, 504);
                composer.p(false);
            }
            composer.p(true);
        }
        composer.p(false);
        composer.Q(-1821306882);
        // The connect-all action is rebuilt only when scope, activity or group changes, or when
        // the stored value is the I.l_2.a marker.
        boolean changed3 = composer.h(this.scope) | composer.h(this.activity) | composer.h(group);
        Object rememberedValue3 = composer.G();
        if (changed3 || rememberedValue3 == I.l_2.a) {
            rememberedValue3 = new PrepareConnectLinks(this.scope, this.enabledState, this.errorState, this.activity, group, this.dialogState, this.resultState, this.refreshState, this.connectionState);
            composer.Z(rememberedValue3);
        }
        D1.a_2 action3 = (D1.a_2) rememberedValue3;
        composer.p(false);
        U.o_2 connectAllPadding = androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13);
        // For group id "g1" the string is "connect-all-g1", applied on top of the padded modifier.
        U.o_2 connectAllTag = androidx.compose.ui.platform.a_2.a(connectAllPadding, "connect-all-".concat(group.id));
        ArrayList groupList = this.groupList;
        // Connect-all needs connections configured, a non-empty groupList and enabledState false;
        // with an empty groupList the button is still shown but disabled.
        boolean connectAllEnabled = this.groupsState.configured && !groupList.isEmpty() && !((Boolean) this.enabledState.getValue()).booleanValue();
        // The button content comes from NavigationContent, built with groupList, 1 and group.
        c1_2.b(action3, connectAllTag, connectAllEnabled, null, null, null, null, null, null, Q.f_2.b(-769662036, new NavigationContent(groupList, 1, group), composer), composer, 805306368, 504);
        // Closes the outer column opened at the start of the card.
        composer.p(true);
        return r1.l_2.a;
    }
}
