/*
 * Handles a switch change for one of two settings, chosen by kind, updating the shared Compose
 * state first and then storing the new value. Kind 0 stores "notify" and may ask for the
 * notification permission. Any other kind stores "telemetry_off" and drops queued events when
 * sharing is turned off.
 */
package app.approvals;

import android.os.Build;

import com.stricklandai.app.MainActivity;

import androidx.core.content.ContextCompat;

/* Lambda */ public final class SettingToggleCallback implements D1.c_2 {
    public final int kind;
    public final MainActivity activity;
    public final I.c0_2 state;

    public SettingToggleCallback(MainActivity activity, I.c0_2 state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                MainActivity mainActivity = this.activity;
                mainActivity.getPrefs().edit().putBoolean("notify", booleanValue).apply();
                // The permission is requested only when the switch is turned on, on API 33 or
                // later, and when checkSelfPermission does not return 0 (PERMISSION_GRANTED);
                // turning the switch off never prompts.
                if (booleanValue && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    mainActivity.notificationPermission.r("android.permission.POST_NOTIFICATIONS");
                }
                return r1.l_2.a;
            }
            default: {
                MainActivity mainActivity = this.activity;
                I.c0_2 mutableState = this.state;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(booleanValue));
                AppPreferences appPrefs = mainActivity.getAppPrefs();
                // The stored key is the inverse of the switch: switching on writes
                // telemetry_off=false.
                appPrefs.prefs.edit().putBoolean("telemetry_off", !booleanValue).apply();
                if (!booleanValue) {
                    // The clear runs under the pendingEvents monitor, so it cannot interleave with
                    // any other block synchronized on the same list.
                    synchronized (appPrefs.pendingEvents) {
                        appPrefs.pendingEvents.clear();
                    }
                }
                return r1.l_2.a;
            }
        }
    }
}
