/*
 * Entry activity. prefs, the ApiClient and the BackendClient are built lazily by RemoteLoader
 * variants 0, 1 and 2 on first use, and the many accessor names all return those same instances.
 * Data URIs from incoming intents land in pendingToken for the sign-in code. onCreate registers
 * both permission launchers before setting content, because the activity-result API only accepts
 * registration before the activity is started.
 */
package com.stricklandai.app

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import callbacks.ResultCallback
import app.approvals.ApiClient
import app.approvals.AppPreferences
import app.approvals.ApprovalsApi
import app.approvals.BackendClient
import app.approvals.MultiActionTask
import app.approvals.RemoteLoader
import app.approvals.ThemedAppContent
import java.io.File

/**
 * The app's start. It builds its preferences and clients as RemoteLoader variants 0 to 2 do, takes a
 * sign-in link or token from the intent that opened it, holds the permission launchers and the voice
 * action waiting on a permission, and shows AppContent in the app's theme.
 */
class MainActivity : ComponentActivity() {
    /**
     * Each loader runs once, on first access, so nothing is read until something asks.
     */
    val prefs: SharedPreferences by lazy { RemoteLoader(this, 0).a() as SharedPreferences }
    val api: ApiClient by lazy { RemoteLoader(this, 1).a() as ApiClient }
    val backendClient: BackendClient by lazy { RemoteLoader(this, 2).a() as BackendClient }

    /** A sign-in link or token waiting to be used; the sign-in code reads it under all three names. */
    @JvmField val pendingToken = mutableStateOf<String?>(null)
    /**
     * These getters return the same state object as pendingToken, so writing an error under either
     * name replaces any waiting token, and vice versa.
     */
    val signInError: MutableState<String?> get() = pendingToken
    val signInErrorState: MutableState<String?> get() = pendingToken

    /**
     * The permission callback runs or cancels this action and always clears it afterwards.
     */
    var pendingVoiceAction: (() -> Any?)? = null
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var notificationPermission: ActivityResultLauncher<String>

    fun prefs() = prefs
    fun getApiClient() = api
    fun apiClient() = api
    fun getApprovalsApi(): ApprovalsApi = api
    fun backend() = backendClient
    fun backendClient() = backendClient
    fun getAppPrefs(): AppPreferences = backendClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A granted microphone starts the waiting voice action; a refused one ends listening with no text.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val action = pendingVoiceAction
            // A refusal only reaches the callback when the waiting action is a MultiActionTask
            // whose callback is a ResultCallback; any other action is simply dropped.
            if (granted) action?.invoke() else ((action as? MultiActionTask)?.callback as? ResultCallback)?.onResult(null)
            pendingVoiceAction = null
        }
        notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
        takeSignInLink(intent)
        // Variant 1 is the themed wrapper, which draws the variant-0 content inside it.
        setContent { Q.Show(0, ThemedAppContent(this, 1)) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        takeSignInLink(intent)
    }

    private fun takeSignInLink(intent: Intent?) {
        // Only intents that carry data change the token; an intent without a URI leaves a waiting
        // token in place, while a new link replaces it.
        intent?.data?.let { pendingToken.value = it.toString() }
    }

    /** Keeps the session for later requests and later starts; null signs out. */
    fun saveToken(token: String?) {
        // The client is updated first so that requests made right away use the new session; the
        // preference write happens asynchronously via apply and is read on later starts.
        api.sessionId = token
        prefs.edit().putString("sid", token).apply()
    }

    fun setSession(token: String?) = saveToken(token)

    /** Hands a downloaded, verified update to the system installer. */
    fun installUpdate(file: File) {
        // Opens the file with the package MIME type in a new task, granting read access on its
        // URI.
        startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
