/*
 * Body of the main screen content, run with padding, a composer and change bits. It lays out a
 * column that takes the padding and shows the remote config banner when it has text. Next comes an
 * unsupported-version notice when unsupported is set and no release is available. Last is a box
 * holding one of three screens picked by selectedTab. The banner and notice read remoteConfig and
 * availableRelease on each pass. The tab branches create their callbacks only when composer.G()
 * returns the I.l_2.a marker.
 */
package app.approvals;

import F.E1_2;

import I.Q0_2;

import com.stricklandai.app.MainActivity;

import app.screens.AppScreens;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReleaseBannerScreen implements D1.f_2 {
    public final boolean unsupported;
    public final I.c0_2 remoteConfig;
    public final I.c0_2 availableRelease;
    public final MainActivity activity;
    public final I.g0 selectedTab;
    public final I.g0 pendingCount;
    public final I.c0_2 settingsState;

    public ReleaseBannerScreen(boolean unsupported, I.c0_2 remoteConfig, I.c0_2 availableRelease, MainActivity activity, I.g0 selectedTab, I.g0 pendingCount, I.c0_2 settingsState) {
        this.unsupported = unsupported;
        this.remoteConfig = remoteConfig;
        this.availableRelease = availableRelease;
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.pendingCount = pendingCount;
        this.settingsState = settingsState;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        s.K_2 padding = (s.K_2) o;
        I.p_2 composer = (I.p_2) o1;
        int changed = ((Number) o2).intValue();
        // If bit 6 of changed is clear, composer.f(padding) adds 4 or 2. The body is skipped only
        // when the result masked with 0x13 is 18 and composer.x() is true. For example, changed =
        // 18 gives 18 & 6 = 2, so it stays 18 and x() decides. changed = 0 becomes 2 or 4, never
        // 18, so the column is built.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            U.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(U.l_2.a, padding).f(androidx.compose.foundation.layout.c_2.b);
            s.u_2 columnPolicy = s.s_2.a(s.k_2.c, composer, 0);
            int keyHash = composer.P;
            I.n0_2 locals = composer.m();
            U.o_2 materialized = U.a_2.d(composer, columnModifier);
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
            Q0_2 configState = this.remoteConfig;
            RemoteConfig config = (RemoteConfig) configState.getValue();
            // banner is read once here, and a null config leaves it null.
            String banner = config != null ? config.banner : null;
            // A missing or blank banner is not shown
            if (config == null || StringsKt.isBlank(banner)) {
                banner = null;
            }
            composer.Q(-162975677);
            G0.a_2 shape = b0.K_2.a_3;
            if (banner != null) {
                U.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                // The config is read a second time for bannerLevel, so the level and the text come
                // from two separate reads of the same state.
                RemoteConfig currentConfig = (RemoteConfig) configState.getValue();
                // The banner background depends on whether its level is "warn"
                E1_2.b(banner,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(fillWidth,
                        b0.K_2.d(Intrinsics.areEqual(currentConfig != null ? currentConfig.bannerLevel : null, "warn") ? 4294898631L : 4292602622L), shape),
                        10), "banner"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131068);
            }
            composer.p(false);
            composer.Q(-162970365);
            // The notice needs both unsupported and a null availableRelease, so when a release is
            // available the notice stays hidden even though unsupported is true.
            if (unsupported && (Release) this.availableRelease.getValue() == null) {
                U.o_2 noticeModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                        b0.K_2.d(4294894306L), shape), 10);
                E1_2.b("This version is no longer supported. Please update.", noticeModifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            }
            composer.p(false);
            U.o_2 contentModifier = s.v_2.a_3.a(true).f(androidx.compose.foundation.layout.c_2.a);
            q0.F_2 boxPolicy = s.o_2.e(U.b_2.d, false);
            int boxKeyHash = composer.P;
            I.n0_2 boxLocals = composer.m();
            U.o_2 boxMaterialized = U.a_2.d(composer, contentModifier);
            composer.T();
            // The box reuses the constructor and the setPolicy, setLocals, setKeyHash and
            // setModifier taken for the column, with its own policy, locals and modifier.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            I.d_2.O(setPolicy, composer, boxPolicy);
            I.d_2.O(setLocals, composer, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                B.j_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            I.d_2.O(setModifier, composer, boxMaterialized);
            // 0 selects ChatScreen and 1 selects ApprovalsContent with a callback. Every other value,
            // including negatives, falls through to SettingsScreen.
            int tab = selectedTab.g();
            MainActivity mainActivity = activity;
            if (tab != 0) {
                I.W_2 empty = I.l_2.a;
                if (tab != 1) {
                    composer.Q(1820037987);
                    composer.Q(1820038359);
                    Object remembered = composer.G();
                    // A FlagSetter over settingsState with variant 5 is built only when
                    // composer.G() returns the I.l_2.a marker, and is then passed to composer.Z.
                    // Otherwise the object G() returned becomes the action.
                    if (remembered == empty) {
                        remembered = new FlagSetter(settingsState, 5);
                        composer.Z(remembered);
                    }
                    D1.a_2 action = (D1.a_2) remembered;
                    composer.p(false);
                    AppScreens.SettingsScreen(mainActivity, action, composer, 48);
                } else {
                    composer.Q(1820036736);
                    composer.Q(1820037139);
                    Object remembered = composer.G();
                    // The approvals tab follows the same pattern: a ConnectionLookup with variant
                    // 0 over pendingCount is created only on the marker and handed to
                    // ApprovalsContent as its callback.
                    if (remembered == empty) {
                        remembered = new ConnectionLookup(0, pendingCount);
                        composer.Z(remembered);
                    }
                    D1.c_2 callback = (D1.c_2) remembered;
                    composer.p(false);
                    AppScreens.ApprovalsContent(mainActivity, callback, composer, 48);
                }
            } else {
                composer.Q(1820036266);
                AppScreens.ChatScreen(mainActivity, composer, 0);
            }
            // Matches the first composer.Q of whichever tab branch ran; the inner Q of each
            // non-chat branch was already matched above.
            composer.p(false);
            // The two composer.p(true) calls match the two composer.T() calls, the box first and
            // then the column.
            composer.p(true);
            composer.p(true);
        }
        return r1.l_2.a;
    }
}
