/*
 * Sends the decision for one approval: variant 0 calls decide with true and any other variant with
 * false, and the call's result is returned unchanged.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

public final class ApproveOrDenyAction implements D1.a_2 {
    public final int variant;
    public final MainActivity activity;
    public final Approval approval;

    public ApproveOrDenyAction(MainActivity activity, Approval approval, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.approval = approval;
    }

    @Override
    public final Object a() {
        // Only 0 passes true; 1 and every other value pass false.
        switch (this.variant) {
            case 0:
                return this.activity.getApprovalsApi().decide(this.approval.approvalId, true);
            default:
                return this.activity.getApprovalsApi().decide(this.approval.approvalId, false);
        }
    }
}
