/*
 * Robolectric tests of the in-app update flow. Each test sets the harness server's update answer
 * before a signed-in activity starts, so the check made at start-up decides what the dialog
 * offers. The tests then act through Compose test calls and confirm the outcome from several
 * places: the server's recorded requests, the downloaded file in the cache directory, the intents
 * the activity started and the backend's event queue. assertInstalls consumes one started intent
 * per call, so its calls must match the expected installs in number and order.
 */
package com.stricklandai.app

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * Matches every node that sets ProgressBarRangeInfo, which Compose progress indicators do
     * whether determinate or not, so the node count is the number of progress bars on screen.
     */
    private val progressBar = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    /**
     * Waits up to 10 s until no node's text contains the string, so part of a message is enough;
     * on timeout waitUntil throws and the test fails.
     */
    private fun ComposeUiTest.gone(text: String) =
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }

    /** The check at start offers the release with its version and notes; "Later" hides an optional one. */
    @Test
    fun offeredUpdateShowsAndLaterHidesIt() = AppHarness.withServer(AppHarness.server().setUpdateAvailable(true).setUpdate("2.4.1", 30000000L, "Voice replies.")) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        runApp(activity) {
            waitForTag("update-dialog")
            waitForText("Update available: v2.4.1")
            waitForText("Voice replies.")
            // substringAfter keeps everything after the first "platform=", so this passes only
            // while platform is the last parameter: "v=2&platform=android" gives "android", but
            // "platform=android&v=2" gives "android&v=2".
            assertEquals("android", server.lastRequest("/api/update/latest").query.substringAfter("platform="))
            onNodeWithText("Later").performClick()
            waitUntil(timeoutMillis = 10_000) { onAllNodesWithTag("update-dialog").fetchSemanticsNodes().isEmpty() }
        }
    }

    /** A server minVersion above 2.2.2 makes the update required: no "Later", and a tap outside leaves it up. */
    @Test
    fun requiredUpdateCannotBeDismissed() = AppHarness.withServer(AppHarness.server().setUpdateAvailable(true).setMinVersion("2.3.0")) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        runApp(activity) {
            waitForText("Update available: v2.3.0")
            waitForIdle()
            assertTrue(onAllNodesWithText("Later").fetchSemanticsNodes().isEmpty())
            // The tap lands 5 px in from the top-left corner of the first root node, away from the
            // dialog; once idle, the dialog must still be up.
            onAllNodes(isRoot())[0].performTouchInput { click(Offset(5f, 5f)) }
            waitForIdle()
            assertTrue(onAllNodesWithTag("update-dialog").fetchSemanticsNodes().isNotEmpty())
        }
    }

    /** "Update now" downloads with progress, verifies, installs; then the button reads "Install" and installs again. */
    @Test
    fun updateNowDownloadsVerifiesAndInstalls() = AppHarness.withServer(AppHarness.server().setUpdateAvailable(true).setTelemetry(false)) { server ->
        // Telemetry off on the server, so the upload at start can't drain the event queue read below.
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        runApp(activity) {
            waitForText("Update now")
            waitForIdle()
            // The click and the in-progress checks run while this thread holds the server's
            // monitor, so any server code synchronized on the same object waits until they finish.
            synchronized(server) {
                onNodeWithText("Update now").performClick()
                waitForIdle()
                assertEquals(1, onAllNodes(progressBar).fetchSemanticsNodes().size)
                onNodeWithText("Update now").assertIsNotEnabled()
            }
            waitForText("Install")
            val file = File(activity.cacheDir, "updates/update.apk")
            // Two lower-case hex digits per byte; a negative byte such as -1 formats as "ff", so
            // the SHA-256 string is always 64 characters.
            val sha = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
            assertEquals(server.updateSha256(), sha)
            // Each call pops one started intent. This one is the install launched after
            // verification, so the next call must find a second launch, made by the Install tap.
            assertInstalls(activity, file)
            onNodeWithText("Install").performClick()
            assertInstalls(activity, file)
            // Both installs used a single download, so the Install tap reuses the cached file.
            assertEquals(1, server.requests("/files/update.apk").size)
            assertTrue(onAllNodes(progressBar).fetchSemanticsNodes().isEmpty())
            // Two install intents have gone out by now, yet exactly one update_install event must
            // be queued.
            val events = activity.backend().events.filter { it.getString("name") == "update_install" }
            assertEquals(1, events.size)
        }
    }

    private fun assertInstalls(activity: MainActivity, file: File) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals(file.absolutePath, intent.data!!.path)
    }

    /** A checksum mismatch deletes the file and shows the error; a failed download shows its status; nothing installs. */
    @Test
    fun badDownloadsShowTheirErrors() = AppHarness.withServer(AppHarness.server().setUpdateAvailable(true).setUpdateCorrupt(true)) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        runApp(activity) {
            waitForText("Update now")
            onNodeWithText("Update now").performClick()
            waitForText("Update failed verification (checksum mismatch)")
            assertFalse(File(activity.cacheDir, "updates/update.apk").exists())
            // The server now sends an intact file but with status 503, so the retry must fail on
            // the status rather than the checksum.
            server.setUpdateCorrupt(false).setUpdateDownloadStatus(503)
            onNodeWithText("Update now").assertIsEnabled().performClick()
            waitForText("Download failed (HTTP 503)")
            // The new error replaces the old one rather than showing beside it.
            gone("checksum mismatch")
            assertTrue(onAllNodesWithText("Install").fetchSemanticsNodes().isEmpty())
            // A null intent means no activity was started across both failed attempts.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
