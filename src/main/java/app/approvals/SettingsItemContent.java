/*
 * Draws one row of the settings list, chosen by kind, as a lazy-list item body that takes the item
 * scope, the composer and change flags. Kind 0 shows the connected-apps section. Kinds 1 and 2
 * place a label beside a switch that is bound to state and wired to a SettingToggleCallback of the
 * matching kind. Any other kind shows the server address, a line from state and the version text.
 * Each kind casts state's value differently (MeInfo, Boolean, String), so the state passed in must
 * hold that type.
 */
package app.approvals;

import F.E1_2;
import F.M1_2;
import F.N1_2;

import app.screens.AppScreens;

import com.stricklandai.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/* Lambda */ public final class SettingsItemContent implements D1.f_2 {
    /**
     * 0 is connected apps, 1 the notifications switch, 2 the usage-stats switch, and every other
     * value the server and version text.
     */
    public final int kind;
    public final MainActivity activity;
    public final I.c0_2 state;

    public SettingsItemContent(MainActivity activity, I.c0_2 state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                t.c_2 item = (t.c_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // For flags such as 16, bit 4 is set and bit 0 is clear, so 16 & 17 == 16. If
                // composer.x() also returns true, composer.L() runs and nothing is emitted on this
                // pass; each branch repeats this check.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    MeInfo meInfo = (MeInfo) this.state.getValue();
                    // Only whether account info has loaded is passed on, as a boolean.
                    AppScreens.ConnectedAppsScreen(this.activity, meInfo != null, composer, 0);
                }
                return r1.l_2.a;
            }
            case 1: {
                t.c_2 item = (t.c_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    U.l_2 companion = U.l_2.a;
                    // The modifier, row measure policy, key hash and locals are gathered before
                    // T() opens the node, because they are applied to it right after.
                    U.o_2 modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 16, 0.0f, 0.0f, 13);
                    s.Q_2 rowMeasurePolicy = s.P_2.a(s.k_2.a, U.b_2.n, composer, 48);
                    int compoundKeyHash = composer.P;
                    I.n0_2 currentCompositionLocalMap = composer.m();
                    U.o_2 materialize = U.a_2.d(composer, modifier);
                    s0.j_2.c.getClass();
                    s0.n_2 constructor = s0.i_2.b;
                    // T() opens a node that composer.p(true) closes at the end of this branch; the
                    // two must stay paired, and an early return between them would leave the
                    // composer unbalanced.
                    composer.T();
                    // composer.O chooses between creating the node from constructor and reusing
                    // the existing one through c0().
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    I.d_2.O(s0.i_2.e, composer, rowMeasurePolicy);
                    I.d_2.O(s0.i_2.d, composer, currentCompositionLocalMap);
                    s0.h_2 setCompositeKeyHash = s0.i_2.f;
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current hash, so the first pass always writes it.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compoundKeyHash))) {
                        B.j_2.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    I.d_2.O(s0.i_2.c, composer, materialize);
                    // The label is emitted before the switch, so it comes first in the row.
                    E1_2.b("Approval notifications", s.S_2.a(s.S_2.a_3, companion), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
                    I.c0_2 mutableState = this.state;
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // Q(...) opens a group that p(false) closes, and the callback is remembered
                    // inside it.
                    composer.Q(813835971);
                    MainActivity mainActivity = this.activity;
                    boolean changed = composer.h(mainActivity);
                    Object rememberedValue = composer.G();
                    // The callback is rebuilt only when the activity has changed or nothing has
                    // been remembered yet (I.l_2.a), so the switch keeps the same callback
                    // instance across recompositions.
                    if (changed || rememberedValue == I.l_2.a) {
                        rememberedValue = new SettingToggleCallback(mainActivity, mutableState, 0);
                        composer.Z(rememberedValue);
                    }
                    D1.c_2 onCheckedChange = (D1.c_2) rememberedValue;
                    composer.p(false);
                    // The switch shows the current state and reports changes to the remembered
                    // callback, which writes back to the same state.
                    androidx.compose.material3.a_2.a(booleanValue, onCheckedChange, null, null, false, null, null, composer, 0, 124);
                    composer.p(true);
                }
                return r1.l_2.a;
            }
            case 2: {
                t.c_2 item = (t.c_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    U.l_2 companion = U.l_2.a;
                    U.o_2 modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13);
                    s.Q_2 rowMeasurePolicy = s.P_2.a(s.k_2.a, U.b_2.n, composer, 48);
                    int compoundKeyHash = composer.P;
                    I.n0_2 currentCompositionLocalMap = composer.m();
                    U.o_2 materialize = U.a_2.d(composer, modifier);
                    s0.j_2.c.getClass();
                    s0.n_2 constructor = s0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    I.d_2.O(s0.i_2.e, composer, rowMeasurePolicy);
                    I.d_2.O(s0.i_2.d, composer, currentCompositionLocalMap);
                    s0.h_2 setCompositeKeyHash = s0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compoundKeyHash))) {
                        B.j_2.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    I.d_2.O(s0.i_2.c, composer, materialize);
                    U.o_2 align = s.S_2.a(s.S_2.a_3, companion);
                    E1_2.b("Share anonymous usage stats", align, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
                    I.c0_2 mutableState = this.state;
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer.Q(813844477);
                    MainActivity mainActivity = this.activity;
                    boolean changed = composer.h(mainActivity);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == I.l_2.a) {
                        rememberedValue = new SettingToggleCallback(mainActivity, mutableState, 1);
                        composer.Z(rememberedValue);
                    }
                    D1.c_2 onCheckedChange = (D1.c_2) rememberedValue;
                    composer.p(false);
                    // Same layout as kind 1, except that the switch also carries the test tag
                    // "telemetry-toggle" and the trailing ints are 384 and 120 instead of 0 and
                    // 124.
                    androidx.compose.material3.a_2.a(booleanValue, onCheckedChange, androidx.compose.ui.platform.a_2.a(companion, "telemetry-toggle"), null, false, null, null, composer, 384, 120);
                    composer.p(true);
                    B0.L_2 textStyle = ((M1_2) composer.k(N1_2.a)).l;
                    // The privacy note is drawn after p(true) closes the row, so it sits below the
                    // row in the same item.
                    E1_2.b("Privacy: if on, the app sends a random install ID, platform, app version, which features are used (chat, approvals, voice), rough task categories and error/latency counts. It never sends your messages, emails, contacts or account details.", null, b0.v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                }
                return r1.l_2.a;
            }
            default: {
                t.c_2 item = (t.c_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Builds two lines: "Server: " followed by the API base URL, then the string
                    // held in state. For example, base B and state S give "Server: B", a newline,
                    // and then S.
                    StringBuilder sb = new StringBuilder("Server: ");
                    sb.append(this.activity.getApi().baseUrl);
                    sb.append('\n');
                    sb.append((String) this.state.getValue());
                    E1_2.b(sb.toString(), androidx.compose.foundation.layout.b_2.i(U.l_2.a, 0.0f, 12, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).l, composer, 48, 0, 65532);
                    E1_2.b("Version 2.2.2 (29867799) \u00b7 native", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).l, composer, 0, 0, 65534);
                }
                return r1.l_2.a;
            }
        }
    }
}
