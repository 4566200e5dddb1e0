/*
 * Immutable value holder for one approval record: six strings set once in the constructor, with
 * equality, hashing and a text form that each cover all six fields.
 */
package app.approvals;

import hashing.ObjectHashing;

import kotlin.jvm.internal.Intrinsics;

public final class Approval {
    public final String approvalId;
    public final String toolName;
    public final String approvalKind;
    public final String approvalStatus;
    public final String argsJson;
    public final String createdAt;

    public Approval(String approvalId, String toolName, String approvalKind, String approvalStatus, String argsJson, String createdAt) {
        this.approvalId = approvalId;
        this.toolName = toolName;
        this.approvalKind = approvalKind;
        this.approvalStatus = approvalStatus;
        this.argsJson = argsJson;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Approval)) {
            return false;
        }
        Approval approval = (Approval) obj;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, so two
        // approvals match only when all six fields match.
        return Intrinsics.areEqual(this.approvalId, approval.approvalId) && Intrinsics.areEqual(this.toolName, approval.toolName) && Intrinsics.areEqual(this.approvalKind, approval.approvalKind) && Intrinsics.areEqual(this.approvalStatus, approval.approvalStatus) && Intrinsics.areEqual(this.argsJson, approval.argsJson) && Intrinsics.areEqual(this.createdAt, approval.createdAt);
    }

    @Override
    public final int hashCode() {
        // approvalId and createdAt must be non-null here because their hashCode is called
        // directly. The middle four fields go through ObjectHashing.combine, and createdAt's hash
        // is added at the end rather than folded in.
        return this.createdAt.hashCode() + ObjectHashing.combine(ObjectHashing.combine(ObjectHashing.combine(ObjectHashing.combine(this.approvalId.hashCode() * 31, 31, this.toolName), 31, this.approvalKind), 31, this.approvalStatus), 31, this.argsJson);
    }

    @Override
    public final String toString() {
        return "Approval(id=" + this.approvalId + ", tool=" + this.toolName + ", kind=" + this.approvalKind + ", status=" + this.approvalStatus + ", args=" + this.argsJson + ", createdAt=" + this.createdAt + ")";
    }
}
