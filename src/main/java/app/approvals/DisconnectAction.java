/*
 * Click handler that removes one app's connection, working in a fixed order. It clears
 * pendingState, records a disconnect_account event, sets disconnectingState, then passes a
 * ConnectRetryJob to N1.z_2.p with the scope. The job carries the same activity, app and state
 * holders this handler was built with.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import app.screens.AppScreens;

/**
 * Disconnects an app: clears the pending confirmation, tracks the event,
 * marks the app as disconnecting and launches the disconnect job.
 */
public final class DisconnectAction implements D1.a_2 {
    public final MainActivity activity;
    public final ConnApp connection;
    public final S1.c_2 scope;
    public final I.c0_2 pendingState;
    public final I.c0_2 disconnectingState;
    public final I.c0_2 linkState;
    public final I.c0_2 enabledState;
    public final I.c0_2 errorState;

    public DisconnectAction(MainActivity activity, ConnApp connection, S1.c_2 scope, I.c0_2 pendingState, I.c0_2 disconnectingState, I.c0_2 linkState, I.c0_2 enabledState, I.c0_2 errorState) {
        this.activity = activity;
        this.connection = connection;
        this.scope = scope;
        this.pendingState = pendingState;
        this.disconnectingState = disconnectingState;
        this.linkState = linkState;
        this.enabledState = enabledState;
        this.errorState = errorState;
    }

    @Override
    public Object a() {
        // Runs before the tracking call, so the confirmation is already cleared even if tracking
        // throws.
        this.pendingState.setValue(null);
        MainActivity activity = this.activity;
        ConnApp connApp = this.connection;
        // outlook and gmail map to email, slack to messaging, googlecalendar to calendar, and
        // anything else to other; the match is exact and case-sensitive, so "Gmail" yields other.
        String toolkit = connApp.toolkit;
        // Event category by toolkit
        BackendClient.trackEvent$default(activity.getBackendClient(), "disconnect_account", toolkit.equals("outlook") ? "email" : toolkit.equals("gmail") ? "email" : toolkit.equals("slack") ? "messaging" : toolkit.equals("googlecalendar") ? "calendar" : "other", null, false, null, 28);
        // Set before the job is created, and the same holder is passed to the job.
        AppScreens.setFlag(this.disconnectingState, true);
        N1.z_2.p(this.scope, null, null, new ConnectRetryJob(this.activity, this.connection, this.linkState, this.disconnectingState, this.scope, this.enabledState, this.errorState, null), 3);
        return r1.l_2.a;
    }
}
