/*
 * Composable content for a disconnect text button. It remembers a DisconnectAction built from its
 * fields and passes it as the click handler to c1_2.f, with
 * ConnectComposableCache.disconnectTextLambda as the content.
 */
package app.approvals;

import F.c1_2;

import com.stricklandai.app.MainActivity;

/** Text button that runs the disconnect action for an app. */
public final class DisconnectButton implements D1.e_2 {
    public final MainActivity activity;
    public final ConnApp connection;
    public final S1.c_2 scope;
    public final I.c0_2 pendingState;
    public final I.c0_2 disconnectingState;
    public final I.c0_2 linkState;
    public final I.c0_2 enabledState;
    public final I.c0_2 errorState;

    public DisconnectButton(MainActivity activity, ConnApp connection, S1.c_2 scope, I.c0_2 pendingState, I.c0_2 disconnectingState, I.c0_2 linkState, I.c0_2 enabledState, I.c0_2 errorState) {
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
    public Object f(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        // When the masked flag bits equal 2 and composer.x() reports true, composer.L() is called
        // and no button is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return r1.l_2.a;
        }
        composer.Q(1534991731);
        // The action is rebuilt only for a changed activity, connection or scope, or when the
        // stored value is the I.l_2.a marker. A new pendingState, disconnectingState, linkState,
        // enabledState or errorState alone leaves the earlier action, with its old holders, in
        // place.
        boolean changed = composer.h(this.activity) | composer.f(this.connection) | composer.h(this.scope);
        Object rememberedValue = composer.G();
        if (changed || rememberedValue == I.l_2.a) {
            ConnApp connApp = this.connection;
            I.c0_2 pendingState = this.pendingState;
            I.c0_2 disconnectingState = this.disconnectingState;
            I.c0_2 linkState = this.linkState;
            I.c0_2 enabledState = this.enabledState;
            I.c0_2 errorState = this.errorState;
            rememberedValue = new DisconnectAction(this.activity, connApp, this.scope, pendingState, disconnectingState, linkState, enabledState, errorState);
            composer.Z(rememberedValue);
        }
        D1.a_2 action = (D1.a_2) rememberedValue;
        // Closes the Q(1534991731) group opened before the remembered lookup.
        composer.p(false);
        c1_2.f(action, null, false, null, null, null, null, null, null, ConnectComposableCache.disconnectTextLambda, composer, 805306368, 510);
        return r1.l_2.a;
    }
}
