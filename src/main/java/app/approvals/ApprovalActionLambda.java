/*
 * Click handler for one approval's buttons. Variant 0 records an "approval_approve" event and
 * launches an InitialSyncJob through N1.z_2.p in the captured scope. Any other variant records
 * "approval_deny" and launches a RetrySyncJob. Both jobs get the same activity, approval, state
 * holders and onPendingCount callback. This class only passes them on and returns r1.l_2.a without
 * waiting for the job.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

public final class ApprovalActionLambda implements D1.a_2 {
    public final int variant;
    public final MainActivity activity;
    public final S1.c_2 scope;
    public final Approval approval;
    public final I.c0_2 approvalsState;
    public final I.c0_2 loadingState;
    public final I.c0_2 errorState;
    public final D1.c_2 onPendingCount;
    public final I.c0_2 refreshState;

    public ApprovalActionLambda(MainActivity activity, S1.c_2 scope, Approval approval, I.c0_2 approvalsState, I.c0_2 loadingState, I.c0_2 errorState, D1.c_2 onPendingCount, I.c0_2 refreshState, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.scope = scope;
        this.approval = approval;
        this.approvalsState = approvalsState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.onPendingCount = onPendingCount;
        this.refreshState = refreshState;
    }

    @Override
    public final Object a() {
        // Only 0 approves; 1 and every other value take the deny branch.
        switch (this.variant) {
            case 0:
                BackendClient.trackEvent(this.activity.getBackendClient(), "approval_approve", null, null, false, null, 30);
                // trackEvent runs before the launch, so an exception thrown there means no job is
                // started.
                N1.z_2.p(this.scope, null, null, new InitialSyncJob(this.activity, this.approval, this.approvalsState, this.scope, this.loadingState, this.errorState, this.onPendingCount, this.refreshState, null), 3);
                return r1.l_2.a;
            default:
                BackendClient.trackEvent(this.activity.getBackendClient(), "approval_deny", null, null, false, null, 30);
                N1.z_2.p(this.scope, null, null, new RetrySyncJob(this.activity, this.approval, this.approvalsState, this.scope, this.loadingState, this.errorState, this.onPendingCount, this.refreshState, null), 3);
                return r1.l_2.a;
        }
    }
}
