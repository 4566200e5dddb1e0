/*
 * Exercises each sign-in path under Robolectric: requesting an emailed link, pasting a link or
 * token, a link that opens the app, the Google browser flow and skipping, plus sign-out.
 * Successful paths end in signedInTabs, which checks that the tabs are up and the busy bar is
 * gone, and that the stored sid maps on the server to the expected email. Several tests then start
 * a fresh activity on the same server with no prefs passed, to show what stored state carries over
 * to a restart and what sign-out removes.
 */
package com.stricklandai.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.approvals.ApiClient
import backend.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The busy bar is any indeterminate progress indicator on screen.
     */
    private fun ComposeUiTest.busy() =
        onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [text], then checks the busy bar has cleared and the sign-in screen is still up. */
    private fun ComposeUiTest.showsOnSignIn(text: String) {
        waitForText(text)
        assertFalse(busy())
        onNodeWithTag("signin").assertExists()
    }

    private fun ComposeUiTest.signedInTabs(activity: MainActivity, server: StandInServer, email: String): String {
        waitForTag("tab-chat")
        assertFalse(busy())
        // The !! fails the test at once if sign-in stored no session id.
        val sid = activity.prefs().getString("sid", null)!!
        assertEquals(email, server.sessionEmail(sid))
        return sid
    }

    /**
     * Pairs each uploaded event's name with its category, which is null when the event has none.
     */
    private fun sentEvents(server: StandInServer) = server.events().map { (it as Map<*, *>)["name"] to it["category"] }

    @Test
    fun emailLinkRequestSendsTrimmedEmailAndHandlesEachReply() = AppHarness.withServer { server ->
        runApp(AppHarness.activity(server)) {
            waitForSignIn()
            val send = onNodeWithText("Email me a sign-in link")
            // The leading spaces stay in the field. The button enables only once the text is a
            // complete address, and the request carries it trimmed.
            onNodeWithTag("email").performTextInput("  ada")
            send.assertIsNotEnabled()
            onNodeWithTag("email").performTextInput("@example.com ")
            send.assertIsEnabled()
            // The busy bar shows while the request is out (the server is held until checked).
            synchronized(server) {
                send.performClick()
                assertTrue(busy())
            }
            showsOnSignIn("Check your email")
            // The server received the trimmed address, and the screen now offers a field for
            // pasting the link.
            assertEquals("ada@example.com", server.lastRequest("/api/auth/magic-link").jsonObject()["email"])
            onNodeWithText("Sign-in link").assertExists()

            onNodeWithTag("email").performTextReplacement("ada@nowhere")
            send.performClick()
            // This address gets the invalid-address message, and the screen stays on sign-in.
            showsOnSignIn("Enter a valid email address")
        }
        // In dev mode a fresh activity signs in straight from the email request, with no link
        // step.
        server.setDevMode(true)
        val activity = AppHarness.activity(server)
        runApp(activity) {
            waitForSignIn()
            onNodeWithTag("email").performTextInput("bo@example.com")
            onNodeWithText("Email me a sign-in link").performClick()
            signedInTabs(activity, server, "bo@example.com")
        }
    }

    @Test
    fun pastedLinkOrTokenSignsInAndTheSessionOutlivesARestart() = AppHarness.withServer { server ->
        val activity = AppHarness.activity(server)
        runApp(activity) {
            waitForSignIn()
            onNodeWithTag("email").performTextInput("ada@example.com")
            onNodeWithText("Email me a sign-in link").performClick()
            waitForText("Check your email")
            val field = onNodeWithText("Sign-in link")
            field.performTextInput("https://example.com/no-token-here")
            onNodeWithText("Sign in").performClick()
            // A link without a token is refused before the server is asked.
            showsOnSignIn("No token found in link")
            field.performTextReplacement("token=0123456789abcdef0123")
            onNodeWithText("Sign in").performClick()
            // A token the server never issued is refused as invalid or expired.
            showsOnSignIn("Sign-in link invalid or expired")

            // The real token is wrapped in spaces to show that the input is trimmed before use.
            field.performTextReplacement(" " + server.lastIssuedToken() + " ")
            onNodeWithText("Sign in").performClick()
            val sid = signedInTabs(activity, server, "ada@example.com")
            // Later requests carry the session, and the sign_in event is uploaded with the next config load.
            waitUntil(timeoutMillis = 10_000) { server.lastRequest("/api/approvals")?.status == 200 }
            // The session travels as a sid cookie on later API requests.
            assertEquals("sid=$sid", server.lastRequest("/api/approvals").header("cookie"))
            waitUntil(timeoutMillis = 10_000) { sentEvents(server).contains("sign_in" to null) }
        }
        val sid = activity.prefs().getString("sid", null)
        server.clearRequests()
        // No prefs are passed here, yet this start goes to the tabs and sends the same cookie, so
        // the sid was persisted.
        val restarted = AppHarness.activity(server)
        runApp(restarted) {
            // The restart goes straight to the tabs: signing in stored "onboarded".
            waitForTag("tab-chat")
            onNodeWithTag("signin").assertDoesNotExist()
            waitUntil(timeoutMillis = 10_000) { server.lastRequest("/api/approvals")?.status == 200 }
            assertEquals("sid=$sid", server.lastRequest("/api/approvals").header("cookie"))
        }
    }

    @Test
    fun signInLinkThatOpensTheAppSignsInWithoutAPress() = AppHarness.withServer { server ->
        ApiClient(server.baseUrl(), null).request("/api/auth/magic-link", "POST", JSONObject().put("email", "cy@example.com"))
        val activity = AppHarness.activity(server, Intent(Intent.ACTION_VIEW, Uri.parse(server.lastIssuedLink())))
        runApp(activity) {
            signedInTabs(activity, server, "cy@example.com")
            // The pending token is cleared once it has been used.
            assertNull(activity.pendingToken.value)
        }
    }

    @Test
    fun googleShowsOnlyWhenAllowedOpensTheBrowserAndPolls() = AppHarness.withServer { server ->
        server.setGoogleEnabled(false)
        runApp(AppHarness.activity(server)) {
            waitUntil(timeoutMillis = 10_000) { server.lastRequest("/api/auth/config")?.status == 200 }
            // The test waits for the auth config reply and then for idle, so the missing Google
            // button reflects the config and not a load still in flight.
            waitForIdle()
            onNodeWithTag("google").assertDoesNotExist()
        }
        server.setGoogleEnabled(true).setGoogleFails(true)
        val activity = AppHarness.activity(server)
        runApp(activity) {
            waitForTag("google")
            onNodeWithTag("google").performClick()
            showsOnSignIn("Google sign-in failed")
            // Even the failing attempt opened the browser at the auth URL.
            val browser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertTrue(browser.dataString!!.startsWith("https://accounts.example/o/oauth2/auth"))

            server.setGoogleFails(false)
            onNodeWithTag("google").performClick()
            // The longer timeout allows for polling after the browser opens.
            waitForTag("tab-chat", 20_000)
            signedInTabs(activity, server, "google.user@example.com")
            // The uploaded sign_in event is tagged with google as its category.
            waitUntil(timeoutMillis = 10_000) { sentEvents(server).contains("sign_in" to "google") }
        }
    }

    @Test
    fun skipIsRememberedAndSignOutForgetsSessionAndSkip() = AppHarness.withServer { server ->
        val activity = AppHarness.activity(server)
        runApp(activity) {
            waitForSignIn()
            onNodeWithTag("skip").performClick()
            waitForTag("tab-chat")
        }
        // Skipping stores onboarded, so later starts go to the tabs.
        assertTrue(activity.prefs().getBoolean("onboarded", false))
        val signedIn = AppHarness.activity(server, prefs = mapOf("sid" to server.newSession("ada@example.com")))
        runApp(signedIn) {
            waitForTag("tab-chat")
            onNodeWithTag("signin").assertDoesNotExist()
            openSettings(signedIn = true)
            onNodeWithText("Sign out").performClick()
            waitForTag("signin")
        }
        // Sign-out clears the stored sid, the API client's session and the onboarded flag, so the
        // fresh start below shows sign-in again.
        assertNull(signedIn.prefs().getString("sid", null))
        assertNull(signedIn.api.sessionId)
        assertFalse(signedIn.prefs().getBoolean("onboarded", true))
        runApp(AppHarness.activity(server)) { waitForTag("signin") }
    }
}
