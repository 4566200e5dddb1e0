/*
 * Three composable bodies, chosen by kind, each reading first and second as inputs of a different
 * type. Kind 0 fills a bar with three items tagged tab-chat, tab-approvals and tab-settings, all
 * bound to one integer tab state. Kind 1 shows a connect label built from a pending list and a
 * ConnGroup. Any other kind shows a button whose content is signOutLambda and that runs an
 * OnboardingCompleteAction. NavigationScaffold builds the kind 0 instance with the tab state and a
 * badge state. Click handlers are kept in composer slots, so they are reused across
 * recompositions.
 */
package app.approvals;

import F.E1_2;
import F.c1_2;

import com.stricklandai.app.MainActivity;

import java.util.ArrayList;

public final class NavigationContent implements D1.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object e(Object object, Object object_2, Object object_3) {
        switch (this.kind) {
            case 0: {
                s.S_2 rowScope = (s.S_2) object;
                I.p_2 composer = (I.p_2) object_2;
                int changed = ((Number) object_3).intValue();
                // When bits 1–2 of the flag are still clear, the result of composer.f(rowScope)
                // fills them in: 4 if it returns true, 2 if it returns false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 0, 1 and 4; only the value 18 together with composer.x()
                // returning true takes the composer.L() path.
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    I.g0 tabState = (I.g0) this.first;
                    // Index 0 selects chat, 1 selects approvals and 2 selects settings; these are
                    // the same values that TabSelectAction writes and that TabContent kind 1 uses
                    // to pick its title.
                    boolean chatSelected = tabState.g() == 0;
                    U.l_2 modifier = U.l_2.a;
                    U.o_2 chatModifier = androidx.compose.ui.platform.a_2.a(modifier, "tab-chat");
                    composer.Q(-162995793);
                    Object chatClick = composer.G();
                    I.W_2 empty = I.l_2.a;
                    // If composer.G() yields the I.l_2.a marker, a new TabSelectAction is built
                    // and passed to composer.Z; otherwise the value already returned by G is used
                    // as the click handler.
                    if (chatClick == empty) {
                        chatClick = new TabSelectAction(tabState, 0);
                        composer.Z(chatClick);
                    }
                    D1.a_2 onChatClick = (D1.a_2) chatClick;
                    composer.p(false);
                    Q.a_2 chatIcon = ConnectComposableCache.lambda1;
                    Q.a_2 chatLabel = ConnectComposableCache.lambda2;
                    // Mask 0xe keeps the caller's rowScope bits, and fixed flags are ORed in; all
                    // three items share the resulting value.
                    int itemChanged = changed & 0xe | 0x186d80;
                    F.F0_2.b(rowScope, chatSelected, onChatClick, chatIcon, chatModifier, true, chatLabel, false, null,
                            null, composer, itemChanged);
                    boolean approvalsSelected = tabState.g() == 1;
                    U.o_2 approvalsModifier = androidx.compose.ui.platform.a_2.a(modifier, "tab-approvals");
                    composer.Q(-162990961);
                    Object approvalsClick = composer.G();
                    if (approvalsClick == empty) {
                        approvalsClick = new TabSelectAction(tabState, 1);
                        composer.Z(approvalsClick);
                    }
                    D1.a_2 onApprovalsClick = (D1.a_2) approvalsClick;
                    composer.p(false);
                    // Only the approvals item builds its icon on each composition, wrapping
                    // TabContent kind 0 over second so that TabBadge can show a count; the other
                    // two items use cached lambdas.
                    F.F0_2.b(rowScope, approvalsSelected, onApprovalsClick,
                            Q.f_2.b(-2022209342, new TabContent((I.g0) this.second, 0), composer), approvalsModifier,
                            true, ConnectComposableCache.lambda4, false, null, null, composer, itemChanged);
                    boolean settingsSelected = tabState.g() == 2;
                    U.o_2 settingsModifier = androidx.compose.ui.platform.a_2.a(modifier, "tab-settings");
                    composer.Q(-162983601);
                    Object settingsClick = composer.G();
                    if (settingsClick == empty) {
                        settingsClick = new TabSelectAction(tabState, 2);
                        composer.Z(settingsClick);
                    }
                    D1.a_2 onSettingsClick = (D1.a_2) settingsClick;
                    composer.p(false);
                    F.F0_2.b(rowScope, settingsSelected, onSettingsClick, ConnectComposableCache.lambda5,
                            settingsModifier, true, ConnectComposableCache.lambda6, false, null, null,
                            composer, itemChanged);
                }
                return r1.l_2.a;
            }
            case 1: {
                I.p_2 composer = (I.p_2) object_2;
                int changed = ((Number) object_3).intValue();
                // Kinds 1 and 2 get no scope, so only bits 0 and 4 are tested; the value 16 with
                // composer.x() true goes to composer.L().
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ArrayList pending = (ArrayList) this.first;
                    String label;
                    // With an empty list the all-connected text is shown. With 3 pending out of a
                    // total of 3, the Connect all branch gets 3. With 1 pending out of 3, the
                    // Connect the other branch gets 1.
                    if (pending.isEmpty()) {
                        label = "All connected \u2713";
                    } else {
                        int size = pending.size();
                        int total = ((ConnGroup) this.second).total;
                        label = size == total ? B.j_2.f("Connect all ", total)
                                : B.j_2.f("Connect the other ", pending.size());
                    }
                    E1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return r1.l_2.a;
            }
            default: {
                I.p_2 composer = (I.p_2) object_2;
                int changed = ((Number) object_3).intValue();
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1686725140);
                    MainActivity activity = (MainActivity) this.first;
                    boolean activityChanged = composer.h(activity);
                    D1.a_2 action = (D1.a_2) this.second;
                    // The handler is rebuilt when composer.h(activity) or composer.f(action)
                    // returns true, or when the slot holds the I.l_2.a marker; otherwise the
                    // stored handler is reused.
                    boolean anyChanged = activityChanged | composer.f(action);
                    Object remembered = composer.G();
                    if (anyChanged || remembered == I.l_2.a) {
                        // OnboardingCompleteAction is built with kind 1 from the current activity
                        // and action.
                        remembered = new OnboardingCompleteAction(activity, action, 1);
                        composer.Z(remembered);
                    }
                    D1.a_2 onClick = (D1.a_2) remembered;
                    composer.p(false);
                    c1_2.e(onClick, androidx.compose.foundation.layout.b_2.j(U.l_2.a, 0.0F, 16, 0.0F, 0.0F, 13),
                            false, null, null, null, null, null, null, ConnectComposableCache.signOutLambda,
                            composer, 805306416, 508);
                }
                return r1.l_2.a;
            }
        }
    }

    /**
     * Arguments arrive as first, kind, second, which differs from the field order.
     */
    public NavigationContent(Object first, int i, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }
}
