/*
 * Covers the app shell under Robolectric: the sign-in start screen, tab switching with its title
 * and pending-approval badge, the remote config's banner, minimum version and kill switch, and
 * telemetry upload. Each test sets up the test server, starts an activity through the harness and
 * reads the screen back. Several run the same activity twice to check what a later start keeps
 * from an earlier one, such as the cached config. Telemetry checks look at both what the server
 * received and the backend's local queue, since a successful upload is expected to empty that
 * queue.
 */
package com.stricklandai.app

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.approvals.RemoteLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start, the app shell (title, tabs, badge), remote config at start and telemetry. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * The minimum-version notice, checked for both presence and absence.
     */
    private val notice = "This version is no longer supported. Please update."

    /** The text of the topmost text on screen: the title bar. */
    private fun ComposeUiTest.title(): String =
        onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()
            .minBy { it.boundsInRoot.top }.config[SemanticsProperties.Text].joinToString { it.text }

    /**
     * Reads one pixel near the banner's top-left corner and compares it exactly, so the warn and
     * info levels must yield different colours.
     */
    private fun ComposeUiTest.bannerColor(): Color =
        onNodeWithTag("banner").captureToImage().toPixelMap()[3, 3]

    /** Waits until the start's config load and update check have both answered. */
    private fun ComposeUiTest.waitForStartLoads(server: backend.StandInServer) =
        waitUntil(timeoutMillis = 10_000) { server.requests("/api/update/latest").isNotEmpty() }

    @Test
    fun startShowsSignIn() = AppHarness.withServer { server ->
        runApp(AppHarness.activity(server)) {
            waitForTag("signin")
            onNodeWithTag("email").assertExists()
            onNodeWithText("Email me a sign-in link").assertExists()
            onNodeWithTag("skip").assertExists()
            onNodeWithText("Skip").assertExists()
        }
    }

    @Test
    fun tabsSwitchTitleAndContentAndBadgeShowsPendingCount() = AppHarness.withServer { server ->
        runApp(AppHarness.activity(server, prefs = AppHarness.signedIn(server))) {
            waitForTag("tab-chat")
            assertEquals("Larkspur Assistant", title())
            onNodeWithTag("input").assertExists()
            // The server seeds two pending approvals.
            waitUntil(timeoutMillis = 10_000) { onAllNodesWithTag("tab-approvals").fetchSemanticsNodes().any { hasText("2").matches(it) } }

            onNodeWithTag("tab-settings").performClick()
            waitForTag("settings")
            assertEquals("Settings", title())
            // Settings has no chat input, so no node with that tag may remain.
            assertTrue(onAllNodesWithTag("input").fetchSemanticsNodes().isEmpty())

            // With nothing pending, opening Approvals shows the empty list and hides the badge.
            server.clearApprovals()
            onNodeWithTag("tab-approvals").performClick()
            waitForTag("approvals-empty")
            assertEquals("Approvals", title())
            onNodeWithTag("tab-approvals").assert(hasText("2").not())
            // The unmerged tree is searched as well, so a badge showing 0 would fail the check and
            // not just a missing 2.
            assertTrue(onAllNodesWithText("0", useUnmergedTree = true).fetchSemanticsNodes().isEmpty())

            onNodeWithTag("tab-chat").performClick()
            waitForTag("input")
            assertEquals("Larkspur Assistant", title())
        }
    }

    @Test
    fun configBannerMinVersionAndFailedLoad() = AppHarness.withServer(AppHarness.server().setBanner("Maintenance tonight", "warn").setMinVersion("2.2.10")) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        runApp(activity) {
            waitForTag("banner")
            onNodeWithTag("banner").assertTextEquals("Maintenance tonight")
            assertEquals(Color(0xFFFEF3C7), bannerColor())
            // 2.2.10 is newer than 2.2.2 and no update is offered.
            waitForText(notice)
            // The notice does not block the tabs; they stay reachable.
            onNodeWithTag("tab-chat").assertExists()
        }
        // The same activity starts again with a new banner and a minimum version equal to the
        // app's own, so the notice must be gone.
        server.setBanner("New features", "info").setMinVersion("2.2.2")
        runApp(activity) {
            waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("New features").fetchSemanticsNodes().isNotEmpty() }
            assertEquals(Color(0xFFDBEAFE), bannerColor())
            assertTrue(onAllNodesWithText(notice).fetchSemanticsNodes().isEmpty())
        }
        // A failed load keeps the last config, and the next start still shows its banner.
        val last = activity.backend().config
        server.stop()
        // With the server stopped, this loader call is expected to yield null and leave the
        // backend's config as the very same instance, which the third start then shows.
        assertNull(RemoteLoader(activity, 3).a())
        assertSame(last, activity.backend().config)
        runApp(activity) {
            waitForTag("banner")
            onNodeWithTag("banner").assertTextEquals("New features")
        }
    }

    @Test
    fun killSwitchReplacesEveryTab() = AppHarness.withServer(AppHarness.server().setKillSwitch(true, "Back at noon.")) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        runApp(activity) {
            waitForText("Back at noon.")
            assertTrue(onAllNodesWithTag("tab-chat").fetchSemanticsNodes().isEmpty())
            assertTrue(onAllNodesWithTag("input").fetchSemanticsNodes().isEmpty())
        }
        // With an empty kill-switch message, a default unavailable text is shown in its place.
        server.setKillSwitch(true, "")
        runApp(activity) {
            waitForText("Nimbus Assistant is temporarily unavailable.")
            assertTrue(onAllNodesWithTag("tab-chat").fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun trackedEventsGoOutAfterConfigLoad() = AppHarness.withServer(AppHarness.server().setDevMode(true)) { server ->
        val activity = AppHarness.activity(server)
        runApp(activity) {
            waitForSignIn()
            onNodeWithTag("email").performTextInput("ada@example.com")
            onNodeWithText("Email me a sign-in link").performClick()
            waitForTag("tab-chat")
            waitUntil(timeoutMillis = 10_000) { server.events().isNotEmpty() }
        }
        // Exactly one heartbeat is sent, carrying the install id and version.
        val heartbeat = server.heartbeats().single()
        assertEquals(activity.backend().installId, heartbeat["installId"])
        assertEquals("2.2.2", heartbeat["version"])
        assertEquals(listOf("sign_in"), server.events().map { (it as Map<*, *>)["name"] })
        // The only uploaded event is sign_in, and the local queue is empty once the upload is
        // done.
        assertTrue(activity.backend().events.isEmpty())
    }

    @Test
    fun noTelemetryWhenOptedOutOrTurnedOff() = AppHarness.withServer { server ->
        val optedOut = AppHarness.activity(server, prefs = AppHarness.signedIn(server) + ("telemetry_off" to true))
        // With the opt-out pref set, trackEvent queues nothing at all.
        optedOut.backend().trackEvent("voice")
        assertTrue(optedOut.backend().events.isEmpty())
        // The start's loads are awaited first, so an empty heartbeat list means none was sent, not
        // that none was sent yet.
        runApp(optedOut) { waitForTag("tab-chat"); waitForStartLoads(server) }
        assertTrue(server.heartbeats().isEmpty())

        // In the second case the server's config turns telemetry off while the user has not opted
        // out. clearRequests drops the first run's requests so they are not counted.
        server.setTelemetry(false).clearRequests()
        val turnedOff = AppHarness.activity(server, prefs = AppHarness.signedIn(server) + ("telemetry_off" to false))
        turnedOff.backend().trackEvent("voice")
        runApp(turnedOff) { waitForTag("tab-chat"); waitForStartLoads(server) }
        assertTrue(server.heartbeats().isEmpty())
        assertTrue(server.eventBatches().isEmpty())
        // The event is queued locally but never uploaded, so it stays in the queue.
        assertEquals(1, turnedOff.backend().events.size)
    }
}
