/*
 * Test harness. server() starts a StandInServer with no update on offer; activity() seeds the
 * preferences with the server's base URL and any extra keys, then builds MainActivity through
 * Robolectric; runApp composes the activity's content in a headless Skiko test of fixed size. The
 * wait helpers poll the semantics tree until a text, a tag or a settled Settings screen appears,
 * each with a ten-second default timeout. Preferences must be written before the activity is
 * built, because it reads them once it starts.
 */
package com.stricklandai.app

import android.content.Intent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runSkikoComposeUiTest
import androidx.compose.ui.unit.Density
import backend.StandInServer
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Starts MainActivity against the stand-in server and composes exactly the content it set. */
object AppHarness {
    /** A fresh server on a free port; it offers no update unless a test asks for one. */
    fun server(): StandInServer = StandInServer().start().also { it.setUpdateAvailable(false) }

    /** Runs [block] against [server] and stops the server afterwards. */
    fun withServer(server: StandInServer = server(), block: (StandInServer) -> Unit) = try { block(server) } finally { server.stop() }

    /** MainActivity with its "base" preference pointed at the server, plus any other preferences given. */
    fun activity(server: StandInServer, intent: Intent? = null, prefs: Map<String, Any?> = emptyMap()): MainActivity {
        // Edits the "assistant" preferences file; base always points at this server unless the
        // extra map supplies its own "base" key, which is written afterwards and wins.
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("assistant", 0).edit()
            .putString("base", server.baseUrl())
        // Booleans are stored as booleans and everything else as strings, so a value of another
        // type, such as an Int, throws ClassCastException.
        for ((key, value) in prefs) when (value) {
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value as String?)
        }
        // Uses commit rather than apply, so the write finishes before the activity is built.
        editor.commit()
        // setup takes the activity through create, start and resume, so onCreate has registered
        // the launchers and set the content before any test uses it.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Preferences of a user who is signed in on the server and past onboarding. */
    fun signedIn(server: StandInServer) = mapOf("sid" to server.newSession("ada@example.com"), "onboarded" to true)
}

/** Runs [block] on a phone-sized screen (tall enough that every settings row is composed). */
fun runApp(activity: MainActivity, block: ComposeUiTest.() -> Unit) =
    runSkikoComposeUiTest(size = Size(480f, 1800f), density = Density(1f)) {
        // Composes the activity's stored content lambda inside the test's own surface, so size and
        // density are fixed; the call throws if the activity set no content.
        setContent { activity.content!!() }
        block()
    }

/**
 * Uses a substring match, so a fragment such as "message 2)." waits for a longer line; polling
 * stops once at least one node matches.
 */
fun ComposeUiTest.waitForText(text: String, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis = timeoutMillis) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

fun ComposeUiTest.waitForTag(tag: String, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis = timeoutMillis) { onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

/** Waits for the whole sign-in screen: its column is centred, so the Google option (on by default) moves every row as it appears. */
fun ComposeUiTest.waitForSignIn() = waitForTag("google")

/**
 * Opens Settings and waits until its rows stop moving: the account, the server status and the
 * connected apps have loaded (a click on a row that moves in between is lost).
 */
fun ComposeUiTest.openSettings(signedIn: Boolean) {
    // The Settings tab is clicked once, then the screen is polled until it stops moving.
    onNodeWithTag("tab-settings").performClick()
    waitUntil(timeoutMillis = 10_000) {
        // All texts are joined once per poll, so a match may span rows: "@" can come from the
        // account row and " connected" from the apps row.
        val t = screenTexts().joinToString("\n")
        ("Online" in t || "Offline" in t) && (if (signedIn) "@" in t && " connected" in t else "Sign in to connect" in t)
    }
}

/** Every text on the screen, in layout order. */
fun ComposeUiTest.screenTexts(): List<String> =
    onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

/** Writes what the screen shows to target/<name>.png. */
fun ComposeUiTest.screenshot(name: String): File {
    // Encodes the root capture as PNG; a null encoding fails the test with an error.
    val data = Image.makeFromBitmap(onRoot().captureToImage().asSkiaBitmap()).encodeToData(EncodedImageFormat.PNG)
        ?: error("PNG encoding failed")
    // The path is relative to the working directory; parent directories are created first, and an
    // existing file with the same name is overwritten.
    return File("target/$name.png").apply { parentFile.mkdirs(); writeBytes(data.bytes) }
}
