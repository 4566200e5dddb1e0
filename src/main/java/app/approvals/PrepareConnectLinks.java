/*
 * Starts preparing connect links for one ConnGroup. a() marks the screen busy and posts a progress
 * message to status. It then launches a PrepareConnectionsJob in the given scope, handing it the
 * activity, the group and every state holder, and returns at once.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import app.screens.AppScreens;

public final class PrepareConnectLinks implements D1.a_2 {
    public final S1.c_2 scope;
    public final I.c0_2 busy;
    public final I.c0_2 status;
    public final MainActivity activity;
    public final ConnGroup group;
    public final I.c0_2 linksState;
    public final I.c0_2 failedState;
    public final I.c0_2 stepState;
    public final I.c0_2 errorState;

    public PrepareConnectLinks(S1.c_2 scope, I.c0_2 busy, I.c0_2 status, MainActivity mainActivity, ConnGroup connGroup, I.c0_2 linksState, I.c0_2 failedState, I.c0_2 stepState, I.c0_2 errorState) {
        this.scope = scope;
        this.busy = busy;
        this.status = status;
        this.activity = mainActivity;
        this.group = connGroup;
        this.linksState = linksState;
        this.failedState = failedState;
        this.stepState = stepState;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        // busy and the message are set before the launch so they show even if the job ends
        // quickly. Nothing here clears busy, and the job is handed busy as well.
        AppScreens.setFlag(this.busy, true);
        this.status.setValue("Preparing your connect links…");
        N1.z_2.p(this.scope, null, null, new PrepareConnectionsJob(this.activity, this.group, this.status, this.scope, this.linksState, this.failedState, this.stepState, this.errorState, this.busy, null), 3);
        return r1.l_2.a;
    }
}
