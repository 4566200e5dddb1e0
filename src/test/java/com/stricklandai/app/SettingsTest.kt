/*
 * Checks the account, server and version lines of Settings and its notification and
 * usage-statistics switches under Robolectric. withSettings starts an activity against a test
 * server with the given prefs and opens Settings, taking the signed-in route only when a sid pref
 * is present. It then hands the activity to the test, which reads stored prefs and the backend's
 * event queue back from it.
 */
package com.stricklandai.app

import android.Manifest
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import backend.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun withSettings(server: StandInServer, prefs: Map<String, Any?>, block: ComposeUiTest.(MainActivity) -> Unit) =
        AppHarness.withServer(server) {
            val activity = AppHarness.activity(server, prefs = prefs)
            runApp(activity) {
                openSettings(signedIn = prefs.containsKey("sid"))
                block(activity)
            }
        }

    /**
     * The notification switch is found as the one toggleable node that is not the telemetry
     * toggle, so a further switch on this screen would make the match ambiguous.
     */
    private fun ComposeUiTest.notifySwitch() = onNode(isToggleable() and !hasTestTag("telemetry-toggle"))

    @Test
    fun signedInAccountAndOnlineServerWithVersion() {
        val server = AppHarness.server().setWorkspace("Acme", "Europe/Paris").setHealth("anthropic", "claude-x")
        withSettings(server, AppHarness.signedIn(server)) {
            waitForText("Online")
            val texts = screenTexts()
            // The account and server lines are each one text with a newline between their parts,
            // so the whole string is compared.
            assertTrue(texts.contains("ada@example.com\nAcme · Europe/Paris"))
            assertTrue(texts.contains("Server: ${server.baseUrl()}\nOnline · anthropic claude-x"))
            assertTrue(texts.contains("Version 2.2.2 (29867799) · native"))
        }
    }

    @Test
    fun signedOutAccountAndOfflineServerShowWhy() {
        val server = AppHarness.server().setHealthError("Model provider unreachable")
        withSettings(server, mapOf("onboarded" to true)) {
            waitForText("Offline")
            val texts = screenTexts()
            assertTrue(texts.contains("Not signed in"))
            assertTrue(texts.contains("Server: ${server.baseUrl()}\nOffline: Model provider unreachable"))
        }
    }

    @Test
    fun notificationSwitchIsStoredAndTurningItOnAsksForThePermission() {
        val server = AppHarness.server()
        withSettings(server, AppHarness.signedIn(server) + ("notify" to false)) { activity ->
            val shadow = shadowOf(activity)
            notifySwitch().assertIsOff().performClick().assertIsOn()
            // The choice is written to prefs as soon as the switch is flipped, and turning it on
            // asks for POST_NOTIFICATIONS.
            assertTrue(activity.prefs().getBoolean("notify", false))
            // The request object is kept so the last check can compare by identity.
            val asked = shadow.lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
            notifySwitch().performClick().assertIsOff()
            assertFalse(activity.prefs().getBoolean("notify", true))
            // Turning it off asks nothing, and once granted it is not asked for again.
            shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            notifySwitch().performClick().assertIsOn()
            // The permission is granted before the final switch-on, so no new request is made and
            // the last requested permission is still the same object.
            assertSame(asked, shadow.lastRequestedPermission)
        }
    }

    @Test
    fun usageStatisticsOptOutIsStoredAndDropsQueuedEvents() {
        val server = AppHarness.server()
        withSettings(server, AppHarness.signedIn(server) + ("telemetry_off" to true)) { activity ->
            val backend = activity.backend()
            // The toggle shows on when usage statistics are allowed, which is the inverse of the
            // stored telemetry_off pref.
            onNodeWithTag("telemetry-toggle").assertIsOff().performClick().assertIsOn()
            assertFalse(activity.prefs().getBoolean("telemetry_off", true))
            backend.trackEvent("chat")
            // While statistics are allowed, a tracked event is queued locally.
            assertEquals(1, backend.events.size)
            onNodeWithTag("telemetry-toggle").performClick().assertIsOff()
            assertTrue(activity.prefs().getBoolean("telemetry_off", false))
            // Opting out empties the queue, dropping the event tracked while statistics were on.
            assertTrue(backend.events.isEmpty())
        }
    }
}
