/*
 * Composable body that draws a button for a Release. It keeps one kind 2 UpdateAction, built from
 * the activity, scope, release and three states, in a composer slot. The button runs that action
 * and uses AccountItem kind 1 over the file state as its content. The progress state decides
 * whether the button is enabled, and that same state is written by the action the button runs.
 */
package app.approvals;

import F.c1_2;

import com.stricklandai.app.MainActivity;

public final class UpdateBanner implements D1.e_2 {
    public final MainActivity activity;
    public final S1.c_2 scope;
    public final Release updateInfo;
    public final I.c0_2 fileState;
    public final I.c0_2 progressState;
    public final I.c0_2 messageState;

    @Override
    public final Object f(Object object, Object object_2) {
        I.p_2 composer = (I.p_2) object;
        if ((((Number) object_2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.Q(767127296);
            boolean changed = composer.h(this.activity);
            S1.c_2 scope = this.scope;
            changed = changed | composer.h(scope);
            Release updateInfo = this.updateInfo;
            changed = changed | composer.f(updateInfo);
            Object remembered = composer.G();
            // A new UpdateAction replaces the stored one when composer.h returns true for activity
            // or scope, when composer.f returns true for the release, or when the slot holds the
            // I.l_2.a marker.
            if (changed || remembered == I.l_2.a) {
                // fileState, progressState and messageState become the action's inputState,
                // statusState and resultState, so a click reads the file and writes progress and
                // message.
                remembered = new UpdateAction(this.fileState, this.progressState, this.messageState, scope, this.activity,
                        updateInfo);
                composer.Z(remembered);
            }
            D1.a_2 onClick = (D1.a_2) remembered;
            composer.p(false);
            // The button stays disabled while a download is in progress.
            boolean enabled = (Integer) this.progressState.getValue() == null;
            // A progress value of 0, written when an install starts, already disables the button;
            // only null enables it again.
            c1_2.b(onClick, null, enabled, null, null, null, null, null, null,
                    Q.f_2.b(-20374309, new AccountItem(this.fileState, 1), composer), composer, 805306368, 506);
        }
        return r1.l_2.a;
    }

    public UpdateBanner(I.c0_2 fileState, I.c0_2 progressState, I.c0_2 messageState, S1.c_2 scope,
            MainActivity mainActivity, Release updateInfo) {
        this.activity = mainActivity;
        this.scope = scope;
        this.updateInfo = updateInfo;
        this.fileState = fileState;
        this.progressState = progressState;
        this.messageState = messageState;
    }
}
