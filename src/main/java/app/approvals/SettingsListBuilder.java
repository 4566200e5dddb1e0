/*
 * Fills a LazyColumn in one of two ways, fixed by the constructor that ran. The first constructor
 * (kind 1) builds the settings page: account, connected apps, the two switches, server details, an
 * optional connect item and a navigation item, in that order. The second constructor (kind 0)
 * emits one keyed item per element of the list held in state, and UserListItems draws each one.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

/* Lambda */ public final class SettingsListBuilder implements D1.c_2 {
    public final int kind;
    public final I.c0_2 state;
    public final MainActivity activity;
    public final I.c0_2 sharing;
    public final I.c0_2 loading;
    public final I.c0_2 serverUrl;
    /**
     * Holds an I.c0_2 for kind 1 and an S1.c_2 for kind 0. g casts it according to kind, so the
     * pairing set by the constructors must be kept.
     */
    public final Object session;
    /**
     * Holds a D1.a_2 for kind 1 and a D1.c_2 for kind 0, cast in g the same way.
     */
    public final Function onToggle;

    public SettingsListBuilder(I.c0_2 state, MainActivity activity, I.c0_2 sharing, I.c0_2 loading, I.c0_2 serverUrl, I.c0_2 session, D1.a_2 onToggle) {
        this.kind = 1;
        this.state = state;
        this.activity = activity;
        this.sharing = sharing;
        this.loading = loading;
        this.serverUrl = serverUrl;
        this.session = session;
        this.onToggle = onToggle;
    }

    public SettingsListBuilder(D1.c_2 onToggle, I.c0_2 state, I.c0_2 sharing, I.c0_2 loading, I.c0_2 serverUrl, S1.c_2 scope, MainActivity activity) {
        this.kind = 0;
        this.state = state;
        this.activity = activity;
        this.session = scope;
        this.onToggle = onToggle;
        this.sharing = sharing;
        this.loading = loading;
        this.serverUrl = serverUrl;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                t.g LazyColumn = (t.g) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                I.c0_2 mutableState = this.state;
                // The list is read once here and handed to the keys, the item types and the
                // content, so all three describe the same snapshot.
                List list = (List) mutableState.getValue();
                N1.r_2 keyLambda = new N1.r_2(1);
                int size = list.size();
                C.w_2 itemKeys = new C.w_2(keyLambda, 24, list);
                ListItemLambda listItemLambda = new ListItemLambda(0, list);
                S1.c_2 scope = (S1.c_2) this.session;
                I.c0_2 sharing = this.sharing;
                I.c0_2 loading = this.loading;
                I.c0_2 serverUrl = this.serverUrl;
                MainActivity mainActivity = this.activity;
                D1.c_2 callback = (D1.c_2) this.onToggle;
                UserListItems userListItems = new UserListItems(list, mainActivity, scope, callback, sharing, loading, serverUrl, mutableState);
                Q.a_2 composableLambda = new Q.a_2(-632812321, userListItems, true);
                H0.n_2 entry = new H0.n_2(itemKeys, listItemLambda, composableLambda);
                // Registers size items in one call, with the key function, the type function and
                // the content bundled in H0.n_2; an empty list registers zero items.
                LazyColumn.a.a(size, entry);
                return r1.l_2.a;
            }
            default: {
                t.g LazyColumn = (t.g) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                I.c0_2 mutableState = this.state;
                t.g.a(LazyColumn, new Q.a_2(342968312, new AccountItem(mutableState, 0), true));
                MainActivity mainActivity = this.activity;
                SettingsItemContent connectedAppsItem = new SettingsItemContent(mainActivity, mutableState, 0);
                t.g.a(LazyColumn, new Q.a_2(-175238751, connectedAppsItem, true));
                I.c0_2 sharing = this.sharing;
                // The notifications switch reads the sharing state and the usage-stats switch
                // reads the loading state, so each of those states must hold a Boolean.
                SettingsItemContent notificationsItem = new SettingsItemContent(mainActivity, sharing, 1);
                t.g.a(LazyColumn, new Q.a_2(-836828224, notificationsItem, true));
                I.c0_2 loading = this.loading;
                SettingsItemContent telemetryItem = new SettingsItemContent(mainActivity, loading, 2);
                t.g.a(LazyColumn, new Q.a_2(-1498417697, telemetryItem, true));
                I.c0_2 serverUrl = this.serverUrl;
                SettingsItemContent serverItem = new SettingsItemContent(mainActivity, serverUrl, 3);
                t.g.a(LazyColumn, new Q.a_2(2134960126, serverItem, true));
                // The connect item is added only when session holds a non-null string, and that
                // string is passed to it.
                String str = (String) ((I.c0_2) this.session).getValue();
                if (str != null) {
                    ConnectItemContent connectItemContent = new ConnectItemContent(1, str);
                    t.g.a(LazyColumn, new Q.a_2(2012881176, connectItemContent, true));
                }
                D1.a_2 action = (D1.a_2) this.onToggle;
                NavigationContent navigationContent = new NavigationContent(mainActivity, 2, action);
                // The navigation item always comes last and receives onToggle as its action.
                t.g.a(LazyColumn, new Q.a_2(1473370653, navigationContent, true));
                return r1.l_2.a;
            }
        }
    }
}
