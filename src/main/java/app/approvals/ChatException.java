/*
 * Checked exception that holds only a message; the int constructor argument is not stored.
 */
package app.approvals;

public final class ChatException extends Exception {
    public ChatException(String message) {
        super(message);
    }

    public ChatException(String message, int i) {
        super(message);
    }
}
