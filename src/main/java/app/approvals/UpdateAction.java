package app.approvals;

import com.stricklandai.app.MainActivity;

import java.io.File;

import app.screens.AppScreens;

/**
 * One click action for three flows, fixed by the constructor used. Kind 0 submits the email held
 * in inputState. Kind 1 starts a DownloadJob for a ConnApp. Kind 2 installs an update. The three
 * state fields hold different things for each kind.
 */
public final class UpdateAction implements D1.a_2 {
    /**
     * The Release constructor sets kind to 2, the D1.a_2 constructor sets 0 and the ConnApp
     * constructor sets 1; a() switches on this value.
     */
    public final int kind;
    public final MainActivity activity;
    public final S1.c_2 scope;
    /**
     * Holds a String email for kind 0, a dialog flag for kind 1, and a File or null for kind 2.
     */
    public final I.c0_2 inputState;
    /**
     * Kind 1 writes the "Starting…" text here; kind 2 writes an Integer progress value here, which
     * UpdateBanner and UpdateScreen read.
     */
    public final I.c0_2 statusState;
    public final I.c0_2 resultState;
    /**
     * Each constructor stores the payload type its kind casts to: a D1.a_2 for kind 0, a ConnApp
     * for kind 1 and a Release for kind 2.
     */
    public final Object payload;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // The email is read when the click happens, not when the action is built, so the
                // latest value in inputState is the one submitted.
                String value = (String) this.inputState.getValue();
                AppScreens.submitEmail(this.scope, this.statusState, this.activity, (D1.a_2) this.payload,
                        this.resultState, value);
                return r1.l_2.a;
            }
            case 1: {
                // The dialog flag and the status text are set before DownloadJob is created and
                // launched on scope.
                AppScreens.setDialogFlag(this.inputState, true);
                this.statusState.setValue("Starting\u2026");
                // DownloadJob receives the status, result and input states, so it can update all
                // three while it runs.
                DownloadJob downloadJob = new DownloadJob(this.activity, (ConnApp) this.payload, this.statusState,
                        this.resultState, this.inputState, null);
                N1.z_2.p(this.scope, null, null, downloadJob, 3);
                return r1.l_2.a;
            }
            default: {
                File file = (File) this.inputState.getValue();
                // If a file is already present, the click installs it directly. If inputState is
                // null, the click resets progress to 0, clears the message, records an
                // update_install event, and starts an InstallJob that is given inputState.
                if (file != null) {
                    this.activity.installUpdate(file);
                } else {
                    // Setting progress to 0 instead of null disables the UpdateBanner button and
                    // makes UpdateScreen draw its a1_2.a element with fraction 0.
                    Integer progress = 0;
                    this.statusState.setValue(progress);
                    this.resultState.setValue(null);
                    // Under the Kotlin $default convention, mask 30 (bits 1 to 4) marks the four
                    // arguments after the event name as taking their defaults.
                    BackendClient.trackEvent$default(this.activity.getBackendClient(), "update_install", null, null,
                            false, null, 30);
                    InstallJob installJob = new InstallJob(this.activity, (Release) this.payload, this.statusState,
                            this.inputState, this.resultState, null);
                    N1.z_2.p(this.scope, null, null, installJob, 3);
                }
                return r1.l_2.a;
            }
        }
    }

    /**
     * The order of parameter types is what picks which constructor, and so which kind, is used;
     * swapping two I.c0_2 arguments still compiles but connects the wrong states.
     */
    public UpdateAction(I.c0_2 inputState, I.c0_2 statusState, I.c0_2 resultState, S1.c_2 scope,
            MainActivity mainActivity, Release updateInfo) {
        this.kind = 2;
        this.activity = mainActivity;
        this.scope = scope;
        this.inputState = inputState;
        this.statusState = statusState;
        this.resultState = resultState;
        this.payload = updateInfo;
    }

    /**
     * The payload for kind 0 is the callback passed to submitEmail along with the email.
     */
    public UpdateAction(I.c0_2 inputState, S1.c_2 scope, I.c0_2 statusState, MainActivity mainActivity,
            D1.a_2 action, I.c0_2 resultState) {
        this.kind = 0;
        this.inputState = inputState;
        this.scope = scope;
        this.statusState = statusState;
        this.activity = mainActivity;
        this.payload = action;
        this.resultState = resultState;
    }

    /**
     * The ConnApp payload for kind 1 is passed to DownloadJob.
     */
    public UpdateAction(S1.c_2 scope, I.c0_2 inputState, I.c0_2 statusState, MainActivity mainActivity,
            ConnApp chatReply, I.c0_2 resultState) {
        this.kind = 1;
        this.scope = scope;
        this.inputState = inputState;
        this.statusState = statusState;
        this.activity = mainActivity;
        this.payload = chatReply;
        this.resultState = resultState;
    }
}
