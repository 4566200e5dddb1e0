package app.approvals

import androidx.compose.runtime.MutableState
import app.screens.AppScreens
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.connectRetryJob(
    activity: MainActivity,
    source: ConnApp,
    message: MutableState<String?>,
    loading: MutableState<Boolean>,
    refresher: ApiService,
    connected: MutableState<Boolean>,
    status: MutableState<Boolean>,
) {
    this.launch {
        val d = AppScreens.dispatchAndAwait(ConnectAction(activity, source, mode = 1))
        // Only failure is handled; a successful result is not used.
        d.onFailure { message.value = it.message ?: "Network error" }
        loading.value = false
        // The onboarding check runs after every attempt, successful or not.
        launchOnboardingCheck(refresher, activity, connected, status)
    }
}
