/*
 * One Robolectric test takes the app from launch to its settled first screen: the activity is
 * built against the server the harness hands in, and inside runApp sign-in and then idle are
 * awaited before the screen texts are printed and the screenshot is taken, so both show the state
 * after start-up.
 */
package com.stricklandai.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): MainActivity under Robolectric against the stand-in server,
 * composing the content it set, printing the texts on screen and writing target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() = AppHarness.withServer { server ->
        val activity = AppHarness.activity(server)
        runApp(activity) {
            waitForSignIn()
            waitForIdle()
            println("Screen texts:")
            screenTexts().forEach { println("  $it") }
            println("Screenshot: " + screenshot("start").absolutePath)
        }
    }
}
