/*
 * Runs fallback only when enabled is false and the Integer held by value is null; in every other
 * case it does nothing.
 */
package app.approvals;

/* Lambda */ public final class ConditionalCallback implements D1.a_2 {
    public final boolean enabled;
    public final D1.a_2 fallback;
    public final I.c0_2 value;

    public ConditionalCallback(boolean skip, D1.a_2 fallback, I.c0_2 value) {
        // The constructor parameter is named skip but is stored as enabled; true suppresses the
        // fallback.
        this.enabled = skip;
        this.fallback = fallback;
        this.value = value;
    }

    @Override
    public final Object a() {
        if (this.enabled || ((Integer) this.value.getValue()) != null) {
            return r1.l_2.a;
        }
        this.fallback.a();
        return r1.l_2.a;
    }
}
