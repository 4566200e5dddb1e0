/*
 * Callback that turns a percentage into a fraction; for example, 45 becomes 0.45F.
 */
package app.approvals;

public final class ProgressFraction implements D1.a_2 {
    public final int value;

    @Override
    public final Object a() {
        // Dividing by a float literal keeps the fraction, so 45 gives 0.45F rather than 0.
        return this.value / 100.0F;
    }

    public ProgressFraction(int value) {
        this.value = value;
    }
}
