/*
 * Exercises chat and voice input. The chat tests check the posted history, the reply, progress
 * while the server is held, the disabled Send button and the chat telemetry events. The voice
 * tests drive Robolectric's speech recognizer shadow through the permission request, partial and
 * final results, a missing recognizer and a recognition error. Telemetry is switched off on the
 * server so queued events stay available for inspection, and the queue is always read under its
 * own lock, matching trackEvent.
 */
package com.stricklandai.app

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Only progress bars inside the messages list count, so a bar elsewhere on screen does not
     * change the expected count of one.
     */
    private val progress = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo) and hasAnyAncestor(hasTestTag("messages"))

    /** Telemetry off on the server, so the upload at start can't drain the event queue these tests read. */
    private fun server() = AppHarness.server().setTelemetry(false)

    private fun events(activity: MainActivity, name: String) =
        synchronized(activity.backend().events) { activity.backend().events.filter { it.getString("name") == name } }

    /** Chat job: the message, progress and a disabled Send while awaited, the whole history posted, the reply. */
    @Test
    fun sendPostsConversationAndShowsReply() = AppHarness.withServer(server()) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        runApp(activity) {
            waitForTag("send")
            waitForIdle()
            // Send is clicked first with nothing typed, then with only spaces; the null
            // lastRequest below checks that neither sent anything.
            onNodeWithTag("send").performClick()
            onNodeWithTag("input").performTextInput("   ")
            onNodeWithTag("send").performClick()
            waitForIdle()
            assertNull("an empty message sends nothing", server.lastRequest("/api/chat"))
            say("hello there", server)
            // The server's reply counts words and messages, so "hello there" gives 2 words,
            // message 1.
            waitForText("You said: \"hello there\" (2 words, message 1).")
            say("and again", server)
            waitForText("message 2).")
            // The second request carries the whole conversation in order: both user turns and the
            // first reply between them.
            val sent = server.lastRequest("/api/chat").jsonObject()["messages"]
            assertEquals(
                listOf(
                    mapOf("role" to "user", "content" to "hello there"),
                    mapOf("role" to "assistant", "content" to "You said: \"hello there\" (2 words, message 1)."),
                    mapOf("role" to "user", "content" to "and again"),
                ),
                sent,
            )
            onNodeWithTag("send").assertIsEnabled()
            val chat = events(activity, "chat")
            assertEquals(2, chat.size)
            // Exactly two chat events, one per send, each successful with a non-negative duration.
            assertTrue(chat.all { it.getBoolean("success") && it.getLong("durationMs") >= 0 })
        }
    }

    /** Types and sends [text] while the server is held, so progress and the disabled Send can be seen. */
    private fun ComposeUiTest.say(text: String, server: backend.StandInServer) {
        onNodeWithTag("input").performTextInput(text)
        // While this thread holds the server's lock the request cannot be answered, so the user's
        // message, one progress bar and a disabled Send button must all show before the reply.
        synchronized(server) {
            onNodeWithTag("send").performClick()
            waitForIdle()
            assertTrue(onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty())
            onAllNodes(progress).fetchSemanticsNodes().let { assertEquals(1, it.size) }
            onNodeWithTag("send").assertIsNotEnabled()
        }
    }

    /** A failed chat request puts its error in the conversation and queues a failed chat event. */
    @Test
    fun failedRequestShowsErrorInConversation() = AppHarness.withServer(server().setChatError("Model overloaded")) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        runApp(activity) {
            waitForTag("send")
            onNodeWithTag("input").performTextInput("hi")
            onNodeWithTag("send").performClick()
            waitForText("Error: Model overloaded")
            onNodeWithTag("send").assertIsEnabled()
            val chat = events(activity, "chat").single()
            assertEquals(false, chat.getBoolean("success"))
            // The event records a fixed error code rather than the server's message text.
            assertEquals("chat_error", chat.getString("errorDetail"))
        }
    }

    private fun recognizerInstalled(activity: MainActivity) {
        // Registers a recognition service with the shadow package manager so the app finds a
        // recognizer.
        val service = ServiceInfo().apply { packageName = "com.example.speech"; name = "com.example.speech.Recognizer" }
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(RecognitionService.SERVICE_INTERFACE), ResolveInfo().apply { serviceInfo = service })
    }

    private fun results(text: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
    }

    /** Voice job: asks for the microphone, listens once granted; partial then final text fill the input. */
    @Test
    fun micAsksPermissionThenFillsInput() = AppHarness.withServer(server()) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        recognizerInstalled(activity)
        runApp(activity) {
            waitForTag("mic")
            onNodeWithTag("mic").performClick()
            waitForIdle()
            // The mic asks for RECORD_AUDIO and creates no recognizer until the permission is
            // granted, while the screen already shows Listening.
            assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
            assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            waitForText("Listening")
            shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // Delivers the grant to the activity as the system would, which lets the waiting voice
            // action run.
            activity.onRequestPermissionsResult(
                shadowOf(activity).lastRequestedPermission.requestCode,
                arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
            // Runs the queued main-thread work, so the recognizer exists before it is fetched.
            ShadowLooper.idleMainLooper()
            val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            // The partial text shows in the input first; the final text then replaces it, after
            // which the recognizer is destroyed.
            recognizer.triggerOnPartialResults(results("draft an"))
            waitForText("draft an")
            recognizer.triggerOnResults(results("draft an email to Ada"))
            waitForText("draft an email to Ada")
            assertTrue(recognizer.isDestroyed)
            onNodeWithTag("input").performTextClearance()
            // After the input is cleared the "Message" placeholder returns, which shows listening
            // has ended.
            waitForText("Message")
            // One voice event for one mic session.
            assertEquals(1, events(activity, "voice").size)
        }
    }

    /** With the permission, no recognizer or a recognition error ends listening with no text. */
    @Test
    fun micWithoutRecognizerOrOnErrorEndsListening() = AppHarness.withServer(server()) { server ->
        val activity = AppHarness.activity(server, prefs = AppHarness.signedIn(server))
        // The permission is granted up front, so each mic click goes straight to the recognizer
        // check.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        runApp(activity) {
            waitForTag("mic")
            onNodeWithTag("mic").performClick()
            waitForIdle()
            // With no recognition service registered, nothing is created and listening ends at
            // once.
            assertNull("no recognizer on the device", ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            waitForText("Message")
            recognizerInstalled(activity)
            onNodeWithTag("mic").performClick()
            waitForText("Listening")
            val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            // A no-match error ends listening and leaves the input empty.
            recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
            waitForText("Message")
            assertEquals("", onNodeWithTag("input").fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
            // Two voice events: one for the attempt without a recognizer and one for the failed
            // recognition.
            assertEquals(2, events(activity, "voice").size)
        }
    }
}
