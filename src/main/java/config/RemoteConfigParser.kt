/*
 * Maps the config JSON onto RemoteConfig field by field. Missing strings become empty and
 * killSwitch defaults to false, while voice and telemetry default to true, so an answer that lacks
 * them keeps both features enabled.
 */
package config

import app.approvals.RemoteConfig
import org.json.JSONObject

/** Reads the /api/config answer; voice and telemetry are on unless the server turns them off. */
object RemoteConfigParser {
    @JvmStatic
    fun fromJson(json: JSONObject) = RemoteConfig(
        json.optString("banner"), json.optString("bannerLevel"), json.optBoolean("killSwitch"),
        json.optString("killMessage"), json.optString("minVersion"), json.optBoolean("voice", true),
        json.optBoolean("telemetry", true),
    )
}
