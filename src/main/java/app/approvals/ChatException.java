package app.approvals;

public final class ChatException extends Exception {
    public ChatException(String str) {
        super(str);
    }

    /**
     * The int argument is ignored, so the message is the same as with the one-argument
     * constructor.
     */
    public ChatException(String str, int i) {
        super(str);
    }
}
