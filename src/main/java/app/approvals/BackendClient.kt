/*
 * Holds the preference-backed state behind remote config and telemetry. AppPreferences owns the
 * queue of pending events, and BackendClient adds a persisted install id, the last error detail
 * and request routing through its own ApprovalsApi. trackEvent appends JSON events under the
 * queue's lock, so any code that reads or clears the queue must lock the same list. The companion
 * functions let Java callers pass a bit mask that replaces chosen arguments with their Kotlin
 * defaults before delegating.
 */
package app.approvals

import android.content.SharedPreferences
import com.stricklandai.app.MainActivity
import org.json.JSONObject
import java.util.UUID

/** The preferences and the queue of telemetry events that the settings screen changes. */
open class AppPreferences(@JvmField val prefs: SharedPreferences) {
    @JvmField val pendingEvents: MutableList<JSONObject> = ArrayList()
}

/**
 * Remote config, telemetry and update requests. Requests go through an ApprovalsApi on the same
 * base: GET without a body, POST with one.
 */
class BackendClient(@JvmField val context: MainActivity, base: String) : AppPreferences(context.prefs) {
    private val api = ApprovalsApi(base, null)
    @JvmField var config: RemoteConfig? = null
    @JvmField val events = pendingEvents
    @JvmField val startedAt = System.currentTimeMillis()
    @JvmField var lastError: String? = null
    /**
     * Read once when the client is built; the first run generates a random UUID and persists it
     * with apply, so later instances reuse it.
     */
    @JvmField val installId: String = prefs.getString("install_id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("install_id", it).apply() }

    /**
     * The method depends only on the body: null sends GET, and any object, even an empty one,
     * sends POST.
     */
    fun request(path: String, body: JSONObject?): String = api.request(path, if (body == null) "GET" else "POST", body)

    /** Queues one event for the next upload; nothing is queued while the user has opted out. */
    fun trackEvent(name: String, category: String? = null, durationMs: Long? = null, success: Boolean = true, errorDetail: String? = null) {
        if (prefs.getBoolean("telemetry_off", false)) return
        // lastError keeps the most recent non-null detail; an event without detail leaves it
        // unchanged.
        if (errorDetail != null) lastError = errorDetail
        val event = JSONObject().put("name", name).put("category", category).put("durationMs", durationMs)
            .put("success", success).put("errorDetail", errorDetail).put("at", System.currentTimeMillis())
        // Locked because the queue is read and cleared elsewhere; ChatTest, for example, filters
        // it under this same lock.
        synchronized(events) { events.add(event) }
    }

    /**
     * Bit 1 (name) is never checked. For example, mask 6 sets bits 2 and 4, so category and
     * durationMs become null while success and errorDetail pass through unchanged.
     */
    companion object {
        /** The Java callers' spelling of trackEvent with defaults: each set bit of mask takes that argument's default. */
        @JvmStatic
        fun trackEvent(client: BackendClient, name: String, category: String?, durationMs: Long?, success: Boolean, errorDetail: String?, mask: Int) =
            client.trackEvent(name, category.takeIf { mask and 2 == 0 }, durationMs.takeIf { mask and 4 == 0 },
                if (mask and 8 == 0) success else true, errorDetail.takeIf { mask and 16 == 0 })

        /**
         * Delegates unchanged to the mask form above.
         */
        @JvmStatic
        fun `trackEvent$default`(client: BackendClient, name: String, category: String?, durationMs: Long?, success: Boolean, errorDetail: String?, mask: Int) =
            trackEvent(client, name, category, durationMs, success, errorDetail, mask)
    }
}
