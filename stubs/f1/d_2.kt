// Stand-in for an R8-merged static holder (short name f1.d_2): E / v are kotlin's Result throwOnFailure / createFailure,
// the rest hand on to the app's AppScreens (a = AppContent, b = ApprovalsContent, c = launchApproval, e = ChatScreen,
// k = SettingsScreen, p = setFlag).
package f1

import androidx.compose.runtime.Composable
import app.screens.AppScreens
import com.stricklandai.app.MainActivity

object d_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T

    /** Throws when value is a failure (r1.h_2 or kotlin's own Result.Failure). */
    @JvmStatic
    fun E(value: Any?) = r1.h_2.throwIfFailure(value)

    /** The failure value for exception; Java tests it with `instanceof r1.h_2`. */
    @JvmStatic
    fun v(exception: Throwable): Any = r1.h_2(exception)

    @JvmStatic
    @Composable
    fun a(activity: MainActivity) = AppScreens.AppContent(activity)

    @JvmStatic
    @Composable
    fun b(activity: MainActivity, onCount: Any?) = AppScreens.ApprovalsContent(activity, cast(onCount))

    @JvmStatic
    @Composable
    fun e(activity: MainActivity) = AppScreens.ChatScreen(activity)

    @JvmStatic
    @Composable
    fun k(activity: MainActivity, onSignOut: Any?) = AppScreens.SettingsScreen(activity, cast(onSignOut))

    @JvmStatic
    fun c(onCount: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, scope: Any?, activity: MainActivity) {
        AppScreens.launchApproval(cast(onCount), cast(a2), cast(a3), cast(a4), cast(a5), cast(scope), activity)
    }

    @JvmStatic
    fun p(state: Any?, value: Boolean) {
        AppScreens.setFlag(cast(state), value)
    }
}
