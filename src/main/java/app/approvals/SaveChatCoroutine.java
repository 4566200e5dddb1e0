/*
 * Suspend lambda that, when store is true, calls AppScreens.launchOnboardingCheck with the
 * captured scope, activity and two states, and otherwise does nothing. invoke builds a fresh
 * instance through create and runs its body once. The body has no suspension point of its own, so
 * each call finishes before returning Unit.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import app.screens.AppScreens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final CoroutineScope scope;
    public final MutableState shouldSave;
    public final MutableState status;
    public final boolean store;

    public SaveChatCoroutine(boolean store, CoroutineScope scope, MainActivity activity, MutableState shouldSave, MutableState status, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.scope = scope;
        this.activity = activity;
        this.shouldSave = shouldSave;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope passed in is only cast; create reuses the captured scope, so the call uses
        // that scope and not the argument.
        SaveChatCoroutine coroutine = (SaveChatCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded, and invoke always reports Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance copies every captured value and binds the new continuation, so
        // repeated invocations do not share continuation state.
        return new SaveChatCoroutine(this.store, this.scope, this.activity, this.shouldSave, this.status, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is passed to AppScreens.throwIfFailure before any other work.
        AppScreens.throwIfFailure(obj);
        if (this.store) {
            AppScreens.launchOnboardingCheck(this.scope, this.activity, this.shouldSave, this.status);
        }
        return Unit.INSTANCE;
    }
}
