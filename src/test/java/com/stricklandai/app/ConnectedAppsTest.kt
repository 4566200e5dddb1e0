/*
 * Drives the connected-apps section of Settings under Robolectric, with each test opening Settings
 * as a signed-in user against a local test server through connectedApps. Tests read the section
 * back from the semantics tree, where textsIn keeps each group's texts in layout order. Browser
 * launches are checked through Robolectric's shadow of the activity, and queued telemetry through
 * the activity's backend events. Server-side state such as completed connections, batch failures
 * and status errors is set before or during a test, and the screen's watching is observed by
 * counting requests to the status endpoint. The give-up test moves Robolectric's clock instead of
 * waiting real minutes.
 */
package com.stricklandai.app

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.StandInServer
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Connected apps inside Settings. The app's own classes are instrumented so that their
 * System.currentTimeMillis reads Robolectric's clock, which lets the five-minute wait run out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app."])
class ConnectedAppsTest {
    /**
     * The screen polls this endpoint while it waits for a connection to finish, so the number of
     * requests to it shows whether a watch is still running.
     */
    private val status = "/api/connect/status"

    /** Opens Settings against the stand-in server (or another [base]) and waits for its rows and the groups. */
    private fun connectedApps(setup: StandInServer.() -> Unit = {}, base: String? = null, block: ComposeUiTest.(StandInServer, MainActivity) -> Unit) =
        AppHarness.withServer(AppHarness.server().apply(setup)) { server ->
            val prefs = AppHarness.signedIn(server) + listOfNotNull(base?.let { "base" to it })
            // The base pair is added after the signed-in prefs, so it wins over any base they
            // carry, and a test can point the screen at its own HTTP server while the session
            // still comes from the test server.
            val activity = AppHarness.activity(server, prefs = prefs)
            runApp(activity) {
                openSettings(signedIn = true)
                block(server, activity)
            }
        }

    /** The texts inside the node tagged [tag], in layout order. */
    private fun ComposeUiTest.textsIn(tag: String): List<String> {
        // This is a depth-first walk: a node's own Text values come first, then each child in
        // order, so a row yields its name, subtitle, status and button label one after another. A
        // node without a Text property adds nothing, through orEmpty.
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::walk)
        // The unmerged tree is needed because merging would fold a row's texts into its parent.
        // fetchSemanticsNode fails if the tag matches no node or more than one.
        return walk(onNodeWithTag(tag, useUnmergedTree = true).fetchSemanticsNode())
    }

    /**
     * Returns the category of every queued event with this name, in queue order, so a test can
     * check both that the event was tracked and which group it was filed under.
     */
    private fun MainActivity.queued(name: String) =
        backend().events.filter { it.getString("name") == name }.map { it.getString("category") }

    /**
     * nextStartedActivity consumes the entry it returns, so null means the app started nothing
     * since the last call. A non-null start must be a browsable VIEW intent, and its URL is
     * returned.
     */
    private fun MainActivity.opened(): String? = shadowOf(this).nextStartedActivity?.also {
        assertEquals(Intent.ACTION_VIEW, it.action)
        assertTrue(it.hasCategory(Intent.CATEGORY_BROWSABLE))
    }?.dataString

    /**
     * Expected order: group name, count and description, then each app's name, subtitle, status
     * and button, and last the connect-all button, which counts the apps not yet connected.
     */
    @Test
    fun listShowsEachGroupAndRefreshReloads() = connectedApps { server, _ ->
        assertEquals(
            listOf("Email", "0 of 2 connected", "Read, draft and send email for you.", "Gmail", "Google mail", "Not connected",
                "Connect", "Outlook", "Microsoft 365 mail", "Not connected", "Connect", "Connect all 2"),
            textsIn("pkg-Email"),
        )
        // All three server changes are made before the refresh, so a single reload has to show
        // every one of them: gmail connected, connecting switched off, and the status call
        // failing.
        server.completeConnect("gmail")
        server.setConnectConfigured(false)
        server.setConnectStatusError("status service down")
        // The refresh icon is the first button of the section.
        onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("connected-apps")))[0].performClick()
        waitForText("1 of 2 connected")
        // Indices 3 to 6 skip the three group header texts, so this sublist is the first app row.
        assertEquals(listOf("Gmail", "Google mail", "Connected", "Disconnect"), textsIn("pkg-Email").subList(3, 7))
        onNodeWithText("Connecting apps is not available right now.").assertExists()
        onNodeWithText("I couldn't check which apps are connected: status service down").assertExists()
        // With connecting not configured, both the single button and connect-all are disabled, and
        // connect-all now counts only the one app that is still unconnected.
        onNodeWithTag("connect-outlook").assertIsNotEnabled()
        onNodeWithTag("connect-all-email").assertTextEquals("Connect the other 1").assertIsNotEnabled()
    }

    @Test
    fun connectOpensTheLinkAndWatchesUntilConnected() = connectedApps { server, activity ->
        onNodeWithTag("connect-slack").performClick()
        waitForText("Finish connecting Slack")
        // The opened URL must be exactly the link the server handed out for slack, and one
        // connect_account event is queued under the group's category.
        assertEquals(server.pendingConnects()["slack"], activity.opened())
        onNodeWithTag("connect-msg").assertTextEquals("Finish connecting Slack in your browser, then come back here.")
        assertEquals(listOf("messaging"), activity.queued("connect_account"))
        waitUntil(timeoutMillis = 10_000) { server.requests(status).isNotEmpty() }
        // Polling starts only after the link is opened, and every poll asks for all=1.
        assertEquals("all=1", server.lastRequest(status).query)
        // Once the server marks slack complete, the next poll sees it, which updates the count and
        // removes the waiting message.
        server.completeConnect("slack")
        waitForText("1 of 1 connected")
        assertEquals(listOf("Slack", "Channels and direct messages", "Connected", "Disconnect"), textsIn("pkg-Messaging").subList(3, 7))
        onNodeWithTag("connect-msg").assertDoesNotExist()
    }

    @Test
    fun connectGivesUpAfterFiveMinutes() = connectedApps { server, _ ->
        onNodeWithTag("connect-slack").performClick()
        waitUntil(timeoutMillis = 10_000) { server.requests(status).isNotEmpty() }
        // At 299 seconds the watch is still under five minutes, so the message stays. One more
        // second later the next poll gives up.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(299))
        // Two more polls: the wait has looked at the clock after 4:59 and kept going.
        val polls = server.requests(status).size
        // The test waits for two further polls rather than one, so at least one of them surely
        // started after the clock moved.
        waitUntil(timeoutMillis = 20_000) { server.requests(status).size >= polls + 2 }
        onNodeWithTag("connect-msg").assertTextEquals("Finish connecting Slack in your browser, then come back here.")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        waitForText("Timed out waiting for the connection. Try again.", 20_000)
    }

    @Test
    fun connectShowsWhyItFailed() {
        // The stand-in server only hands out good links, so this backend answers the screen's
        // requests itself: first an http link, then a failure.
        val starts = ArrayDeque(listOf(200 to """{"redirectUrl":"http://connect.example/slack"}""", 503 to """{"error":"Connections are not configured"}"""))
        // Port 0 lets the system choose a free port, which is read back through
        // backend.address.port when the base URL is built.
        val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/") { ex ->
            val (code, body) = when (ex.requestURI.path) {
                "/api/me" -> 200 to """{"user":{"email":"ada@example.com"},"workspace":{}}"""
                "/api/connect/groups" -> 200 to """{"configured":true,"groups":[{"id":"m","name":"Messaging","apps":[{"toolkit":"slack"}]}]}"""
                "/api/connect/start" -> starts.removeFirst()
                else -> 404 to "{}"
            }
            // The content length comes from body.length, which matches the byte count here because
            // every body is ASCII.
            ex.sendResponseHeaders(code, body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        backend.start()
        try {
            connectedApps(base = "http://127.0.0.1:" + backend.address.port) { _, activity ->
                onNodeWithTag("connect-slack").performClick()
                // The http link is refused: the screen reports that it could not start, and no
                // activity is launched.
                waitForText("Could not start the connection.")
                assertNull(activity.opened())
                onNodeWithTag("connect-slack").performClick()
                // The 503's error field is shown to the user as the reason.
                waitForText("Connections are not configured")
                assertNull(activity.opened())
                // Neither failed attempt queued a connect_account event.
                assertTrue(activity.queued("connect_account").isEmpty())
            }
        } finally {
            // This runs in finally, so a failing assertion still frees the port, and stop(0) does
            // not wait for exchanges to finish.
            backend.stop(0)
        }
    }

    @Test
    fun connectAllOpensTheFirstAndNextUpWalksTheRest() = connectedApps { server, activity ->
        onNodeWithTag("connect-all-email").performClick()
        waitForTag("queue-next")
        // Connect all posts only the group name to start-batch, then opens the first prepared link
        // and shows the rest as a queue.
        assertEquals(mapOf("group" to "Email"), server.lastRequest("/api/connect/start-batch").jsonObject())
        assertEquals(server.pendingConnects()["gmail"], activity.opened())
        onNodeWithText("Next up: Gmail (1 more after that)").assertExists()
        // Skip moves the queue on by one entry without opening anything, and the count after the
        // name goes away once only one app is left.
        onNodeWithText("Skip").performClick()
        onNodeWithText("Next up: Outlook").assertExists()
        onNodeWithTag("queue-next").assertTextEquals("Connect Outlook").performClick()
        assertEquals(server.pendingConnects()["outlook"], activity.opened())
        onNodeWithTag("connect-msg").assertTextEquals("Finish connecting Outlook in your browser, then come back here.")
        // After outlook completes, nothing is left in the queue, so the next-up control is removed
        // along with the waiting message.
        server.completeConnect("outlook")
        waitForText("1 of 2 connected")
        onNodeWithTag("queue-next").assertDoesNotExist()
    }

    @Test
    fun connectAllNamesFailuresAndStopEndsTheWatch() = connectedApps({ setBatchFailures("outlook", "googlecalendar") }) { server, activity ->
        onNodeWithTag("connect-all-email").performClick()
        waitForTag("queue-next")
        assertEquals(server.pendingConnects()["gmail"], activity.opened())
        onNodeWithTag("connect-msg").assertTextEquals(
            "Could not prepare: Outlook. You can try those one at a time. Finish connecting Gmail in your browser, then come back here.")
        onNodeWithText("Stop").performClick()
        onNodeWithTag("queue-next").assertDoesNotExist()
        onNodeWithTag("connect-msg").assertDoesNotExist()
        // Nothing is watched any more: no status polls follow (one may already be on its way).
        val polls = server.requests(status).size
        // runCatching turns waitUntil's timeout into a failed result, so this passes only if no
        // more than one extra status request arrives within three seconds.
        assertFalse(runCatching { waitUntil(timeoutMillis = 3_000) { server.requests(status).size > polls + 1 } }.isSuccess)
        // A group where nothing could be prepared says so, and opens nothing.
        onNodeWithTag("connect-all-calendar").performClick()
        // Every app in the calendar group failed to prepare, so only the failure message shows and
        // no queue starts.
        waitForText("Could not prepare: Google Calendar. You can try those one at a time.")
        assertNull(activity.opened())
    }

    @Test
    fun disconnectAsksFirst() = connectedApps({ completeConnect("slack") }) { server, activity ->
        onNodeWithText("Disconnect").performClick()
        onNode(hasText("Disconnect Slack?") and hasAnyAncestor(isDialog())).assertExists()
        onNodeWithText("Cancel").performClick()
        onNode(isDialog()).assertDoesNotExist()
        assertTrue(server.isConnected("slack"))
        assertTrue(server.requests("/api/connect/disconnect").isEmpty())
        onNodeWithText("Disconnect").performClick()
        // The dialog's own button is picked through its dialog ancestor, because the row's
        // Disconnect button is also on screen.
        onNode(hasText("Disconnect") and hasAnyAncestor(isDialog())).performClick()
        waitForTag("connect-slack")
        // Index 1 is the count text that follows the group name.
        assertEquals("0 of 1 connected", textsIn("pkg-Messaging")[1])
        assertEquals(mapOf("toolkit" to "slack"), server.lastRequest("/api/connect/disconnect").jsonObject())
        // Confirming posts only the toolkit and queues disconnect_account under the group's
        // category.
        assertEquals(listOf("messaging"), activity.queued("disconnect_account"))
    }
}
