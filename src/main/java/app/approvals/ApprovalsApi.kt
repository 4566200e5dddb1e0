/*
 * Talks to the approvals HTTP API. listApprovals and decide build a path and pass it to request,
 * which opens the connection through openConnection and reads the body. Any status of 400 or more
 * becomes a ChatException. sessionId is mutable and is read each time a connection opens, so
 * changing it affects only later calls.
 */
package app.approvals

import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

open class ApprovalsApi(
    @JvmField val baseUrl: String,
    @JvmField var sessionId: String?,
) {
    fun listApprovals(status: String? = null): List<Approval> {
        // A null status omits the query, so listApprovals("pending") requests
        // /api/approvals?status=pending.
        val url = "/api/approvals" + (status?.let { "?status=$it" } ?: "")
        val arr = JSONArray(request(url, "GET", null))
        // The items are sorted by createdAt as plain strings, newest first as far as those strings
        // compare.
        return (0 until arr.length()).map { i ->
            val item = arr.getJSONObject(i)
            // Only id is required. Missing text fields become empty strings, and args is
            // pretty-printed with a two-space indent or defaults to {}.
            Approval(
                item.getString("id"), item.optString("tool"),
                item.optString("kind"), item.optString("status"),
                item.optJSONObject("args")?.toString(2) ?: "{}",
                item.optString("createdAt"),
            )
        }.sortedByDescending { it.createdAt }
    }

    fun decide(id: String, approve: Boolean): String =
        request("/api/approvals/$id/${if (approve) "approve" else "reject"}", "POST", JSONObject())

    fun request(path: String, method: String, body: JSONObject?): String {
        val conn = openConnection(path, method, body)
        val code = conn.responseCode
        // The error stream is read for codes of 400 and above, and a null stream gives an empty
        // body.
        val text = (if (code >= 400) conn.errorStream else conn.inputStream)?.use {
            it.bufferedReader().readText()
        } ?: ""
        if (code >= 400) {
            // The server's non-empty error field is used when the body is JSON. Otherwise the
            // message is a fallback such as HTTP 503.
            val err = runCatching { JSONObject(text).optString("error") }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: "HTTP $code"
            throw ChatException(err)
        }
        return text
    }

    fun openConnection(path: String, method: String, body: JSONObject?): HttpURLConnection =
        (URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = 15_000
            readTimeout = 120_000
            instanceFollowRedirects = false
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "HelperBot-Android/2")
            sessionId?.let { setRequestProperty("Cookie", "sid=$it") }
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                // The body is written here, before request reads responseCode.
                outputStream.use { it.write(body.toString().toByteArray()) }
            }
        }
}
