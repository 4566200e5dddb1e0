/*
 * Value record for one chat message, holding a role and its content, with equality, hashing and a
 * Msg(...) text form that are all based on those two fields.
 */
package app.approvals;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final String content;
    public final String role;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatMessage)) {
            return false;
        }
        ChatMessage other = (ChatMessage) object;
        // Intrinsics.areEqual counts two nulls as equal, so equality checks role first and then
        // content, both by value.
        if (!Intrinsics.areEqual(this.role, other.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The role hash is multiplied by 31 and the content hash is added; for example, role hash
        // 2 and content hash 5 give 67.
        int i = this.role.hashCode() * 31;
        return this.content.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Msg(role=" + this.role + ", content=" + this.content + ")";
    }

    /**
     * The first argument becomes role and the second becomes content.
     */
    public ChatMessage(String string, String string_2) {
        this.role = string;
        this.content = string_2;
    }
}
