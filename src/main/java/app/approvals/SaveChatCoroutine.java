package app.approvals;

import com.stricklandai.app.MainActivity;

import services.ApiService;
import scope.CoroutineScope;
import runtime.MutableState;
import core.Unit;
import coroutines.Continuation;
import suspension.SuspendLambda;
import functions.Callback2;
import app.screens.AppScreens;

/**
 * Coroutine body that launches the onboarding check when store is true. When store is false it
 * completes without doing anything.
 */
public final class SaveChatCoroutine extends SuspendLambda implements Callback2 {
    public final MainActivity activity;
    public final ApiService draft;
    public final MutableState shouldSave;
    public final MutableState status;
    public final boolean store;

    public SaveChatCoroutine(boolean z, ApiService apiService, MainActivity mainActivity, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.store = z;
        this.draft = apiService;
        this.activity = mainActivity;
        this.shouldSave = mutableState;
        this.status = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy built by create, so the fields of this instance are never
        // changed.
        SaveChatCoroutine coroutine = (SaveChatCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveChatCoroutine(this.store, this.draft, this.activity, this.shouldSave, this.status, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This runs before the store check, so the incoming result is checked even when nothing is
        // launched.
        AppScreens.throwIfFailure(obj);
        if (this.store) {
            AppScreens.launchOnboardingCheck(this.draft, this.activity, this.shouldSave, this.status);
        }
        return Unit.INSTANCE;
    }
}
