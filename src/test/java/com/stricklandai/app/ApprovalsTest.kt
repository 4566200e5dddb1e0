/*
 * Drives the approvals screen against the StandInServer. withApp adds one more pending approval
 * and starts a signed-in activity; each test then checks list order, badge, history, loading and
 * decision flows through the semantics tree. Helpers read the badge from the Chat tab, find the
 * unlabelled refresh icon and detect the indeterminate progress bar. Holding the server's monitor
 * stalls its answers, which lets a loading state be seen.
 */
package com.stricklandai.app

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApprovalsTest {
    /** The badge on the Approvals tab ("" when none shows), read from the Chat tab: a selected tab hides it. */
    private fun ComposeUiTest.badge(): String {
        // Chat is selected first because the selected Approvals tab hides its badge; this leaves
        // Chat selected, which is why callers click Approvals again afterwards.
        onNodeWithTag("tab-chat").performClick()
        waitForIdle()
        // The tab's texts include its label, so dropping "Approvals" leaves the number:
        // [Approvals, 3] gives "3", and no badge gives "".
        return onNodeWithTag("tab-approvals").fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text).orEmpty()
            .map { it.text }.filter { it != "Approvals" }.joinToString()
    }

    private fun ComposeUiTest.count(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().size

    /** The refresh icon: the one clickable node with neither text nor tag. */
    private fun ComposeUiTest.refresh() = onNode(SemanticsMatcher("refresh button") {
        // Matches clickable nodes with no text and no tag; a second such node would make onNode
        // fail as ambiguous.
        SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.config.getOrNull(SemanticsProperties.TestTag) == null
    }).performClick()

    private fun ComposeUiTest.loading() =
        onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Card headers are the only texts that contain " · ", the separator between action and app.
     */
    private fun ComposeUiTest.cardHeaders() = screenTexts().filter { " · " in it }

    private fun withApp(block: (StandInServer, MainActivity) -> Unit) = AppHarness.withServer { server ->
        // The newest pending approval is the last one the server lists: the app must sort it first.
        server.addApproval("outlook", "reply_email", mapOf<String, Any>("subject" to "Lunch on Friday?"))
        // The signed-in preferences skip sign-in and onboarding, so the app opens on its main
        // tabs.
        block(server, AppHarness.activity(server, prefs = AppHarness.signedIn(server)))
    }

    @Test
    fun pendingNewestFirstWithCardsAndBadgeThenHistoryOfEveryStatus() = withApp { server, activity ->
        runApp(activity) {
            // Three pending approvals at start: apr-1, apr-2 and the newly added apr-5, as the
            // later decisions confirm.
            waitUntil(timeoutMillis = 10_000) { badge() == "3" }
            // Changed only on the server, so the next pending load returns two approvals.
            server.approval("apr-2").status = "approved"
            onNodeWithTag("tab-approvals").performClick()
            waitForText("REPLY_EMAIL")
            // REPLY_EMAIL is the newest approval and the server lists it last, yet it comes first,
            // which shows the app sorts newest first.
            assertEquals(listOf("REPLY_EMAIL · outlook", "SEND_EMAIL · gmail"), cardHeaders())
            // The pending list filters with a status query; the History load below sends none and
            // gets all five.
            assertEquals("status=pending", server.lastRequest("/api/approvals").query)
            val texts = screenTexts()
            assertTrue(server.approval("apr-1").createdAt in texts)
            assertTrue(texts.any { "\"subject\": \"Quarterly report\"" in it })
            assertEquals(2, count("Approve"))
            assertEquals(2, count("Deny"))
            assertTrue(!loading())

            onNodeWithText("History").performClick()
            waitForText("DELETE_EMAIL")
            assertEquals(null, server.lastRequest("/api/approvals").query)
            assertEquals(5, cardHeaders().size)
            // Decided approvals show their status instead of the buttons.
            assertEquals(listOf("approved", "approved", "rejected"), screenTexts().filter { it == "approved" || it == "rejected" })
            assertEquals(2, count("Approve"))
            // The pending load set the badge; the history load (5 items) left it alone.
            assertEquals("2", badge())
        }
    }

    @Test
    fun refreshShowsProgressErrorsKeepTheListAndEmptySaysSo() = withApp { server, activity ->
        runApp(activity) {
            onNodeWithTag("tab-approvals").performClick()
            waitForText("REPLY_EMAIL")
            // A failed load shows its error and keeps the list shown.
            server.endSession(activity.prefs().getString("sid", null))
            refresh()
            waitForText("Not signed in")
            assertEquals(3, cardHeaders().size)
            assertTrue(!loading())
            // The progress bar shows while the server has not answered (holding its lock stalls its requests).
            activity.saveToken(server.newSession("ada@example.com"))
            server.clearApprovals()
            // refresh and the wait run while this thread holds the server's lock, so the server
            // cannot answer and loading stays visible; leaving the block lets the empty answer
            // through.
            synchronized(server) {
                refresh()
                waitUntil(timeoutMillis = 10_000) { loading() }
            }
            // After clearApprovals the empty state shows, and the earlier error is gone.
            waitForTag("approvals-empty")
            waitForText("Nothing waiting for approval.")
            assertEquals(0, count("Not signed in"))
            assertTrue(!loading())
            // A history load leaves the badge alone.
            server.addApproval("slack", "post_message", emptyMap())
            onNodeWithText("History").performClick()
            waitForText("POST_MESSAGE")
            // The badge stays empty: the last pending load found nothing, and the history load
            // that shows POST_MESSAGE does not update it.
            assertEquals("", badge())
        }
    }

    @Test
    fun approveAndDenySendTheDecisionTrackItAndReload() = withApp { server, activity ->
        runApp(activity) {
            onNodeWithTag("tab-approvals").performClick()
            waitForText("REPLY_EMAIL")
            val events = activity.backend().events
            // Cleared so that only events from the clicks below are checked.
            events.clear()
            // The first Approve belongs to the newest card, apr-5, the one withApp added.
            onAllNodesWithText("Approve")[0].performClick()
            waitUntil(timeoutMillis = 10_000) { cardHeaders().size == 2 }
            val approve = server.lastRequest("/api/approvals/apr-5/approve")
            assertEquals("POST", approve.method)
            assertEquals("approved", server.approval("apr-5").status)
            assertEquals(listOf("approval_approve"), events.map { it.getString("name") })

            // apr-5 is approved, so two of the three pending approvals remain, and the reload sets
            // the badge to 2.
            assertEquals("2", badge())

            // Denied from the history list: that list reloads, and the badge too.
            onNodeWithTag("tab-approvals").performClick()
            onNodeWithText("History").performClick()
            waitForText("DELETE_EMAIL")
            // Index 1 is the second pending card in the history list, apr-2, as the request check
            // below confirms.
            onAllNodesWithText("Deny")[1].performClick()
            // Two rejected after the reload: the one the server already held plus apr-2.
            waitUntil(timeoutMillis = 10_000) { count("rejected") == 2 }
            assertEquals("POST", server.lastRequest("/api/approvals/apr-2/reject").method)
            assertEquals("rejected", server.approval("apr-2").status)
            assertEquals("approval_deny", events.last().getString("name"))
            // Polled, because in the history list the badge only changes through the separate
            // pending-count fetch in decideApproval.
            waitUntil(timeoutMillis = 10_000) { badge() == "1" }

            // A decision the server refuses shows its error and leaves the list as it was.
            onNodeWithTag("tab-approvals").performClick()
            waitUntil(timeoutMillis = 10_000) { cardHeaders() == listOf("SEND_EMAIL · gmail") }
            // Approved on the server behind the app's back, so the click is refused and the card
            // list stays as it was.
            server.approval("apr-1").status = "approved"
            onNodeWithText("Approve").performClick()
            waitForText("Approval apr-1 is already approved")
            assertEquals(listOf("SEND_EMAIL · gmail"), cardHeaders())
        }
    }
}
