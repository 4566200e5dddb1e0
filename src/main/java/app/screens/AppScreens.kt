/*
 * Builds the app's screens: a top-level gate, an approvals list, a chat, a connected-apps list,
 * settings, sign-in and an update dialog. Each screen keeps its state in remembered MutableState
 * holders. It hands those holders to loaders and jobs that run on a coroutine scope and write
 * their results back, and each write recomposes the screen. AppContent picks what is shown in a
 * fixed order: first the stored "onboarded" flag and the activity's sign-in error, then the remote
 * kill switch, then the update check. The AppScreens object exposes the same screens and helpers
 * as static JVM entry points.
 */
package app.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.approvals.ConnectComposableCache
import app.approvals.ConnectedAppsLoader
import app.approvals.ConnectionGroupCard
import app.approvals.DisconnectButton
import app.approvals.GoogleSignInFlow
import app.approvals.MeInfo
import app.approvals.MultiActionTask
import app.approvals.NavigationScaffold
import app.approvals.NextUpCard
import app.approvals.OnboardingCompleteAction
import app.approvals.ProviderStatusLoader
import app.approvals.ReleaseBannerScreen
import app.approvals.RemoteLoader
import app.approvals.SettingsListBuilder
import app.approvals.SignInAction
import app.approvals.SignedInChecker
import app.approvals.TabContent
import app.approvals.TokenSignInFlow
import app.approvals.UpdateBanner
import app.approvals.UpdateDialogContent
import app.approvals.UpdateScreen
import app.approvals.approvalsLoadJob
import app.approvals.chatReplyJob
import app.approvals.connectionWaitJob
import app.models.AppConnections
import app.models.Approval
import app.models.ChatMessage
import app.models.ConnectableApp
import app.models.PendingLink
import app.models.ServiceStatus
import app.models.UpdateInfo
import com.stricklandai.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Runs [block] on the IO dispatcher and wraps its outcome in a [Result]. */
suspend fun <T> runOnIo(block: () -> T): Result<T> =
    withContext(Dispatchers.IO) { runCatching { block() } }

/**
 * The screen is chosen in stages, and each stage can return early. First comes sign-in, then a
 * full-screen outage notice, then the tabbed scaffold with an update dialog over it when one
 * applies. The state remembered below the first return only exists once the user is past sign-in,
 * so its two effects start only at that point.
 */
@Composable
fun AppContent(activity: MainActivity) {
    // The flag is read from prefs once, when this is first composed, and later writes to prefs are
    // not observed here. It changes only through onDone below, or through the holder that is
    // handed to the banner.
    val onboardedState = remember { mutableStateOf(activity.prefs().getBoolean("onboarded", false)) }
    var onboarded by onboardedState
    // A non-null signInError keeps even an onboarded user on the sign-in screen. SignInScreen uses
    // that value as the initial link and tries to finish sign-in with it when it is not blank.
    if (!onboarded || activity.signInError.value != null) {
        SignInScreen(activity) { OnboardingCompleteAction(activity, { onboarded = true }, 0).a() }
        return
    }
    val tab = remember { mutableIntStateOf(0) }
    val pending = remember { mutableIntStateOf(0) }
    // Seeding from the backend's current config lets the kill-switch check run at once, before any
    // network result arrives.
    val status = remember { mutableStateOf<ServiceStatus?>(activity.backend().config) }
    val update = remember { mutableStateOf<UpdateInfo?>(null) }
    // Dismissing only hides an optional update. When updateRequired is true, this flag is ignored.
    val updateDismissed = remember { mutableStateOf(false) }
    // The status request runs before the update check. A failed status call keeps the last config,
    // and a failed update check leaves update null, so no dialog appears.
    LaunchedEffect(Unit) {
        // The loader's return value is not used. On success, the status is re-read from
        // activity.backend().config.
        runOnIo { RemoteLoader(activity, 3).a() }.onSuccess { status.value = activity.backend().config }
        // The cast runs inside runOnIo, so a result of the wrong type becomes a failure there, and
        // getOrNull turns it into null.
        update.value = runOnIo { RemoteLoader(activity, 4).a() as UpdateInfo? }.getOrNull()
    }
    // A set kill switch replaces the whole UI. An empty killMessage falls back to the fixed text.
    val outage = status.value?.takeIf { it.killSwitch }
    if (outage != null) {
        Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
            Text(
                outage.killMessage.ifEmpty { "Nimbus Assistant is temporarily unavailable." },
                style = MaterialTheme.typography.titleMedium,
            )
        }
        return
    }
    // An update is required when this build is older than the minimum version the service accepts.
    val updateRequired = status.value?.let { compareVersions("2.2.2", it.minVersion) < 0 } ?: false
    // The dialog is hidden only when the user has dismissed it and the update is optional. For
    // example, with minVersion "2.3", the compare gives 2 = 2 and then 2 < 3, so the result is -1
    // and the update is required. The dialog then stays even after "Later".
    val shownUpdate = update.value?.takeUnless { updateDismissed.value && !updateRequired }
    if (shownUpdate != null) {
        // onDismiss only records the dismissal. UpdateDialog itself refuses to dismiss when the
        // update is required.
        UpdateDialog(activity, shownUpdate, updateRequired) { updateDismissed.value = true }
    }
    LaunchedEffect(Unit) {
        // The count comes back as an Int. A failure or a non-Int result leaves the badge at 0.
        runOnIo { RemoteLoader(activity, 5).a() as Int }.onSuccess { pending.intValue = it }
    }
    // The title bar, the three tabs with the approvals badge, and the banner, notice and tab content.
    val tabState = remember { I.g0(tab) }
    // remember keeps one wrapper per holder across recompositions, so the top bar, the bottom bar
    // and the banner all see the same tab and pending state.
    val pendingState = remember { I.g0(pending) }
    Scaffold(
        topBar = { Q.Show(1, TabContent(tabState, 2)) },
        bottomBar = { Q.Show(2, NavigationScaffold(tabState, pendingState)) },
    ) { padding ->
        val banner = ReleaseBannerScreen(updateRequired, I.c0_2(status), I.c0_2(update), activity, tabState, pendingState, I.c0_2(onboardedState))
        // The Scaffold's inner padding is passed on so the content clears both bars.
        Q.Show(3, banner, padding)
    }
}

/**
 * The list, the error, the loading flag and the Pending/History filter are all owned here. They
 * are passed by holder to loadApprovals and to the list builder, and those write results back into
 * them.
 */
@Composable
fun ApprovalsContent(activity: MainActivity, onCount: (Int) -> Unit) {
    val scope = rememberCoroutineScope()
    val approvals = remember { mutableStateOf(emptyList<Approval>()) }
    val error = remember { mutableStateOf<String?>(null) }
    // loading starts as true, so the "Nothing waiting" text does not flash before the first load
    // finishes.
    val loading = remember { mutableStateOf(true) }
    val showHistory = remember { mutableStateOf(false) }
    // Runs on first composition and again whenever the Pending/History filter changes. The load runs
    // in the effect's scope, so a change of filter cancels the load of the previous one.
    LaunchedEffect(showHistory.value) {
        loadApprovals(onCount, loading, approvals, error, showHistory, this, activity)
    }
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FilterChip(selected = !showHistory.value, onClick = { showHistory.value = false }, label = { Text("Pending") })
            Spacer(Modifier.width(8.dp))
            FilterChip(selected = showHistory.value, onClick = { showHistory.value = true }, label = { Text("History") })
            Spacer(Modifier.weight(1f))
            // A refresh runs in the screen's own scope, not in the effect's scope. A later change
            // of filter does not cancel it, so its result can still land after a filter switch.
            IconButton(onClick = { loadApprovals(onCount, loading, approvals, error, showHistory, scope, activity) }) {
                Icon(Icons.Default.Refresh, null)
            }
        }
        if (loading.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // With an error and an empty list, the error text and the empty-state text both show.
        if (!loading.value && approvals.value.isEmpty()) {
            Text(
                "Nothing waiting for approval.",
                Modifier.padding(24.dp).testTag("approvals-empty"),
                color = Color.Gray,
            )
        }
        // One card per approval: kind, subject, time and summary, with Approve and Deny while pending.
        LazyColumn {
            // Items are added into the LazyColumn's scope. onCount is passed through so actions on
            // a card can update the badge.
            SettingsListBuilder(D1.c_2 { onCount(it as Int) }, I.c0_2(approvals), I.c0_2(showHistory), I.c0_2(loading), I.c0_2(error), S1.c_2(scope), activity)
                .g(t.g(this))
        }
    }
}

/**
 * This is shared by the first load, filter changes and the refresh button. The scope that is
 * passed in decides what can cancel the load.
 */
fun loadApprovals(
    onCount: (Int) -> Unit,
    loading: MutableState<Boolean>,
    approvals: MutableState<List<Approval>>,
    error: MutableState<String?>,
    showHistory: MutableState<Boolean>,
    scope: CoroutineScope,
    activity: MainActivity,
) {
    // Setting loading before the launch shows the progress bar in the same frame as the tap.
    loading.value = true
    // showHistory is read when the request runs. A failure keeps the previously shown list, loading
    // is cleared on both paths, and only the pending list updates the badge.
    scope.approvalsLoadJob(activity, showHistory, onCount, approvals, error, loading)
}

@Composable
fun ChatScreen(activity: MainActivity) {
    // Messages live in a snapshot list, so each add recomposes the LazyColumn without replacing
    // the list.
    val scope = rememberCoroutineScope()
    val messages = remember { mutableStateListOf<ChatMessage>() }
    val input = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val listening = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Keyed on the size, each new user message or reply scrolls to the last item. An empty list is
    // skipped because index -1 is not valid.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) listState.animateScrollToItem(messages.size - 1)
    }
    Column(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp).testTag("messages"),
            state = listState,
        ) {
            // Only the content is drawn, and the role ("user" or assistant) is not shown.
            items(messages) { message -> Text(message.content, Modifier.padding(vertical = 4.dp)) }
            // The progress row sits after the last message for as long as a reply is pending.
            if (sending.value) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                // Listening turns off when the recogniser delivers its final text or gives up.
                onClick = { MultiActionTask(activity, listening, input, 1)() },
                Modifier.testTag("mic"),
            ) {
                // The icon follows the listening flag, which the recogniser task is handed to
                // clear.
                Icon(if (listening.value) Icons.Default.MicOff else Icons.Default.Mic, null)
            }
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.weight(1f).testTag("input"),
                placeholder = { Text(if (listening.value) "Listening\u2026" else "Message") },
                maxLines = 4,
            )
            IconButton(
                onClick = {
                    val text = input.value.trim()
                    if (text.isNotEmpty()) {
                        // The user's text is appended before the job starts, so the sent
                        // conversation includes it.
                        messages.add(ChatMessage("user", text))
                        input.value = ""
                        // Setting sending disables the send button until the job clears it, so
                        // only one reply can be pending. Input that is blank after trimming does
                        // nothing and is kept.
                        sending.value = true
                        // The whole conversation is sent; a failed request becomes an assistant
                        // message holding the error text.
                        scope.chatReplyJob(activity, messages, sending)
                    }
                },
                Modifier.testTag("send"),
                enabled = !sending.value,
            ) {
                Icon(Icons.Default.Send, null)
            }
        }
    }
}

/**
 * Each piece of state here is one MutableState holder, handed by holder to the loaders, cards and
 * dialog that change it.
 */
@Composable
fun ConnectedAppsScreen(activity: MainActivity, isSignedIn: Boolean) {
    val scope = rememberCoroutineScope()
    val connections = remember { mutableStateOf<AppConnections?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val pendingLinks = remember { mutableStateOf(emptyList<PendingLink>()) }
    val connectingSlug = remember { mutableStateOf<String?>(null) }
    val selectedApp = remember { mutableStateOf<ConnectableApp?>(null) }
    val busy = remember { mutableStateOf(false) }
    // Keyed on isSignedIn, so signing in later triggers the first load. Signing out does not clear
    // the loaded connections, but the signed-out text then replaces them.
    LaunchedEffect(isSignedIn) {
        if (isSignedIn) refreshConnections(scope, activity, connections, loadError)
    }
    // Once a connect link has been opened for connectingSlug, its status is watched until the app
    // shows as connected or the wait times out, and then the list is refreshed. The effect is keyed
    // on the value, so opening the same slug twice in a row does not start a second watch, and the
    // watch runs in the effect, so a new value (or none, after Skip or Stop) ends it.
    LaunchedEffect(connectingSlug.value) {
        connectionWaitJob(connectingSlug, activity, pendingLinks, message, S1.c_2(scope), connections, loadError)
    }
    // Connect links expire after 14 minutes.
    val freshLinks = pendingLinks.value.filter { System.currentTimeMillis() - it.at < 840000L }
    // The set holds the toolkit slugs of every app marked connected across all groups. With no
    // connections loaded, it is empty.
    val connectedSlugs = connections.value?.groups
        ?.flatMap { group -> group.apps.filter { it.connected }.map { it.toolkit } }
        ?.toSet() ?: emptySet()
    // Links for apps that already show as connected are hidden. The first remaining link heads the
    // "Next up" card.
    val openLinks = freshLinks.filter { it.toolkit !in connectedSlugs }
    Column(Modifier.fillMaxWidth().padding(top = 12.dp).testTag("connected-apps")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Connected apps", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = { refreshConnections(scope, activity, connections, loadError) }, enabled = isSignedIn) {
                Icon(Icons.Default.Refresh, null)
            }
        }
        val state = connections.value
        // The cases run in order: signed out, then not yet loaded (showing the load error if there
        // is one, otherwise a loading text), then the loaded groups.
        if (!isSignedIn) {
            Text("Sign in to connect your apps.", color = Color.Gray)
        } else if (state == null) {
            Text(
                loadError.value ?: "Loading your apps\u2026",
                color = if (loadError.value != null) MaterialTheme.colorScheme.error else Color.Gray,
            )
        } else {
            // An unconfigured service still shows its groups, with the notice above them.
            if (!state.configured) {
                Text("Connecting apps is not available right now.", color = Color.Gray)
            }
            state.statusError?.let {
                Text(
                    "I couldn't check which apps are connected: $it",
                    color = Color.Gray,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            openLinks.firstOrNull()?.let { link ->
                Card(
                    Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFDBEAFE)),
                ) {
                    // The card gets its own copy of the open links, along with the holders it
                    // needs to open a link and start watching.
                    val next = NextUpCard(link, ArrayList(openLinks), activity, I.c0_2(message), I.c0_2(connectingSlug), I.c0_2(pendingLinks))
                    Q.Show(4, next, this)
                }
            }
            for (group in state.groups) {
                // The apps that are not connected are copied for the card's "Connect all".
                val notConnected = group.apps.filter { !it.connected }
                Card(Modifier.fillMaxWidth().padding(vertical = 6.dp).testTag("pkg-" + group.name)) {
                    // Each app shows its status with Connect or Disconnect; Connect all takes the rest.
                    val card = ConnectionGroupCard(
                        group, S1.c_2(scope), activity, state, ArrayList(notConnected), I.c0_2(selectedApp), I.c0_2(busy),
                        I.c0_2(message), I.c0_2(connectingSlug), I.c0_2(connections), I.c0_2(loadError), I.c0_2(pendingLinks),
                    )
                    Q.Show(5, card, this)
                }
            }
            Text(
                "Right now I can use Gmail, Google Calendar and Slack in chat. The other apps connect today and get chat skills soon.",
                Modifier.padding(top = 4.dp),
                color = Color.Gray,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        message.value?.let { Text(it, Modifier.padding(top = 6.dp).testTag("connect-msg")) }
    }
    // A non-null selectedApp opens the disconnect confirmation. Both dismissing and Cancel clear
    // it, which closes the dialog.
    selectedApp.value?.let { app ->
        AlertDialog(
            onDismissRequest = { selectedApp.value = null },
            // Disconnecting refreshes the list even when it fails, so the list reflects the service state.
            confirmButton = {
                val disconnect = DisconnectButton(
                    activity, app, S1.c_2(scope), I.c0_2(selectedApp), I.c0_2(busy), I.c0_2(message), I.c0_2(connections), I.c0_2(loadError),
                )
                Q.Show(6, disconnect)
            },
            dismissButton = { TextButton(onClick = { selectedApp.value = null }) { Text("Cancel") } },
            title = { Q.Show(7, UpdateDialogContent(0, app)) },
            text = { Q.Show(8, ConnectComposableCache.lambda30) },
        )
    }
}

/**
 * Each call launches a new load in the given scope. Earlier loads are not cancelled, so
 * overlapping refreshes each write their result.
 */
fun refreshConnections(
    scope: CoroutineScope,
    activity: MainActivity,
    connections: MutableState<AppConnections?>,
    loadError: MutableState<String?>,
) {
    // The loader gets the holders directly, so its result reaches the screen through them.
    scope.launch { ConnectedAppsLoader(activity, connections, loadError) }
}

@Composable
fun SettingsScreen(activity: MainActivity, onSignOut: () -> Unit) {
    val scope = rememberCoroutineScope()
    val account = remember { mutableStateOf<MeInfo?>(null) }
    val notice = remember { mutableStateOf<String?>(null) }
    val serverStatus = remember { mutableStateOf<String?>("checking\u2026") }
    // notify comes from activity.prefs(), while the telemetry flag below comes from a different
    // store.
    val notify = remember { mutableStateOf(activity.prefs().getBoolean("notify", true)) }
    // This flag is stored inverted as "telemetry_off" in the backend client's prefs. A missing key
    // reads as false, so statistics default to on.
    val telemetry = remember { mutableStateOf(!activity.getAppPrefs().prefs.getBoolean("telemetry_off", false)) }
    LaunchedEffect(Unit) {
        // The account loads beside the status; the status text stays "checking…" until the server
        // answers or fails.
        ProviderStatusLoader(scope, activity, account, serverStatus)
    }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp).testTag("settings")) {
        // Account, connected apps, notifications, usage statistics, server and version, sign out.
        SettingsListBuilder(I.c0_2(account), activity, I.c0_2(notify), I.c0_2(telemetry), I.c0_2(serverStatus), I.c0_2(notice), D1.a_2 { onSignOut() })
            .g(t.g(this))
    }
}

@Composable
fun SignInScreen(activity: MainActivity, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    // The link field is prefilled from signInError. Because the field shows whenever the link is
    // not empty, a pending link is visible at once.
    val link = remember { mutableStateOf(activity.signInError.value ?: "") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val showLinkField = remember { mutableStateOf(false) }
    // A blank error does not start a sign-in, but it still keeps AppContent on this screen.
    LaunchedEffect(activity.signInError.value) {
        activity.signInError.value?.takeIf { it.isNotBlank() }?.let {
            completeSignIn(scope, busy, activity, onDone, error, it)
        }
    }
    val googleAvailable = remember { mutableStateOf(false) }
    // The second sign-in option stays hidden until SignedInChecker sets googleAvailable.
    LaunchedEffect(Unit) { SignedInChecker(activity, googleAvailable) }
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("signin"), verticalArrangement = Arrangement.Center) {
        Text(
            "Nimbus Assistant",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineLarge,
        )
        Text(
            "Your personal assistant. It drafts, you approve: nothing is sent, booked or paid without your OK.",
            Modifier.padding(vertical = 12.dp),
        )
        OutlinedTextField(
            email.value,
            { email.value = it },
            Modifier.fillMaxWidth().testTag("email"),
            label = { Text("Email") },
            singleLine = true,
        )
        Button(
            // The email is trimmed. The button only enables when it contains "@". A link the server
            // returns at once signs in; otherwise the link field shows so the user can paste the
            // emailed link by hand.
            onClick = { SignInAction(S1.c_2(scope), I.c0_2(busy), activity, I.c0_2(email), D1.a_2 { onDone() }, I.c0_2(error), I.c0_2(showLinkField), 1).a() },
            Modifier.fillMaxWidth().padding(top = 8.dp),
            enabled = !busy.value && email.value.contains("@"),
        ) { Text("Email me a sign-in link") }
        if (googleAvailable.value) {
            Text("or", Modifier.fillMaxWidth().padding(vertical = 8.dp), textAlign = TextAlign.Center)
            // busy is set before the flow launches, so both buttons disable at once. The flow gets
            // busy so it can clear it.
            OutlinedButton(
                onClick = {
                    setBusy(busy, true)
                    scope.launch { GoogleSignInFlow(activity, onDone, error, busy) }
                },
                Modifier.fillMaxWidth().testTag("google"),
                enabled = !busy.value,
            ) { Text("Continue with Google") }
            Text(
                "New here? Continuing with Google creates your account.",
                Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (showLinkField.value || link.value.isNotEmpty()) {
            OutlinedTextField(
                link.value,
                { link.value = it },
                Modifier.fillMaxWidth().padding(top = 12.dp),
                label = { Text("Sign-in link") },
                singleLine = true,
            )
            // The pasted link is trimmed before use. A link that is blank after trimming keeps the
            // button disabled.
            Button(
                onClick = { completeSignIn(scope, busy, activity, onDone, error, link.value.trim()) },
                Modifier.fillMaxWidth(),
                enabled = !busy.value && !link.value.isBlank(),
            ) { Text("Sign in") }
        }
        // Skip and every sign-in end in AppContent's onDone, which stores "onboarded", so later
        // launches go straight to the tabs.
        TextButton(
            onClick = {
                activity.prefs().edit().putBoolean("onboarded", true).apply()
                onDone()
            },
            Modifier.fillMaxWidth().testTag("skip"),
        ) { Text("Skip") }
        // One progress bar covers both sign-in paths, because both use the same busy flag.
        if (busy.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        error.value?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * The object's setFlag and setDialogFlag route through this plain setter.
 */
fun setBusy(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * busy is set synchronously, before the launch, so a second tap cannot start another flow.
 * TokenSignInFlow gets busy, onDone and error to report how it ended.
 */
fun completeSignIn(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    activity: MainActivity,
    onDone: () -> Unit,
    error: MutableState<String?>,
    link: String,
) {
    setBusy(busy, true)
    scope.launch { TokenSignInFlow(activity, link, onDone, error, busy) }
}

/**
 * The download state is owned here. progress is null until a download starts, and the confirm
 * button and the body read the same holders.
 */
@Composable
fun UpdateDialog(activity: MainActivity, info: UpdateInfo, required: Boolean, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val progress = remember { mutableStateOf<Int?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val file = remember { mutableStateOf<File?>(null) }
    AlertDialog(
        onDismissRequest = { if (!required && progress.value == null) onDismiss() },
        // "Update now" downloads with progress and verifies the file, then it reads "Install".
        confirmButton = { Q.Show(9, UpdateBanner(I.c0_2(file), I.c0_2(progress), I.c0_2(error), S1.c_2(scope), activity, info)) },
        modifier = Modifier.testTag("update-dialog"),
        dismissButton = { if (!required) TextButton(onClick = onDismiss) { Text("Later") } },
        title = { Q.Show(10, UpdateDialogContent(1, info)) },
        text = { Q.Show(11, UpdateScreen(info, I.c0_2(progress), I.c0_2(error))) },
    )
}

fun setChecked(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The event is tracked before the URL is checked, so failed opens are counted too.
 */
fun openConnectLink(
    activity: MainActivity,
    message: MutableState<String?>,
    connectingSlug: MutableState<String?>,
    link: PendingLink,
) {
    // For example, "outlook" and "gmail" both map to "email", and an unlisted slug maps to
    // "other".
    val category = when (link.toolkit) {
        "outlook" -> "email"
        "gmail" -> "email"
        "slack" -> "messaging"
        "googlecalendar" -> "calendar"
        else -> "other"
    }
    activity.backend().trackEvent("connect_account", category)
    // Only well-formed https links without whitespace or control characters are opened.
    val url = link.redirectUrl.trim().takeIf { candidate ->
        candidate.startsWith("https://") && candidate.length < 4096 &&
            candidate.none { it.isWhitespace() || Character.isISOControl(it) }
    }
    val opened = if (url != null) {
        // A failure to start the activity, such as having no app to handle the URL, becomes false
        // instead of crashing.
        runCatching {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            true
        }.getOrDefault(false)
    } else {
        false
    }
    // The slug is set only when the browser opened, so a failed open never starts a watch.
    if (opened) {
        message.value = "Finish connecting ${link.label} in your browser, then come back here."
        // Setting the slug makes ConnectedAppsScreen watch for the connection and then refresh.
        connectingSlug.value = link.toolkit
    } else {
        message.value = "Could not open your browser."
    }
}

/** Compares dotted version numbers part by part; a missing or non-numeric part counts as 0. */
fun compareVersions(a: String, b: String): Int {
    // Non-numeric parts become 0, so "2.x" reads as [2, 0].
    val left = a.split('.').map { it.toIntOrNull() ?: 0 }
    val right = b.split('.').map { it.toIntOrNull() ?: 0 }
    // The shorter list is padded with zeros. For example, "2.2.2" against "2.10" compares 2 with
    // 2, then 2 with 10, and returns a negative result. "1.0" against "1" returns 0.
    for (i in 0 until maxOf(left.size, right.size)) {
        val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
        // The result is the first part-wise difference as negative, zero or positive, not the size
        // of the gap.
        if (diff != 0) return diff
    }
    return 0
}

/** The screens and helpers under the names the app's Java pieces and jobs call them by. */
object AppScreens {
    @JvmStatic @Composable
    fun AppContent(activity: MainActivity) = app.screens.AppContent(activity)

    @JvmStatic @Composable
    fun ChatScreen(activity: MainActivity) = app.screens.ChatScreen(activity)

    @JvmStatic @Composable
    fun ApprovalsContent(activity: MainActivity, onCount: (Int) -> Unit) = app.screens.ApprovalsContent(activity, onCount)

    @JvmStatic @Composable
    fun SettingsScreen(activity: MainActivity, onSignOut: () -> Unit) = app.screens.SettingsScreen(activity, onSignOut)

    @JvmStatic @Composable
    fun SignInScreen(activity: MainActivity, onDone: () -> Unit) = app.screens.SignInScreen(activity, onDone)

    @JvmStatic @Composable
    fun ConnectedAppsScreen(activity: MainActivity, isSignedIn: Boolean) = app.screens.ConnectedAppsScreen(activity, isSignedIn)

    @JvmStatic @Composable
    fun UpdateDialog(activity: MainActivity, info: UpdateInfo, required: Boolean, onDismiss: () -> Unit) =
        app.screens.UpdateDialog(activity, info, required, onDismiss)

    /**
     * JvmName fixes the static name seen from the JVM. The call runs the action through runOnIo.
     */
    @JvmStatic @JvmName("dispatchAndAwait")
    suspend fun <T> dispatchAndAwait(action: () -> T): Result<T> = runOnIo(action)

    /**
     * Despite its parameter names, this passes link straight to completeSignIn. It sets busy and
     * starts the token sign-in, and message receives any error.
     */
    @JvmStatic
    fun submitEmail(scope: CoroutineScope, busy: MutableState<Boolean>, activity: MainActivity, onDone: () -> Unit, message: MutableState<String?>, link: String) =
        completeSignIn(scope, busy, activity, onDone, message, link)

    /**
     * Both setFlag and setDialogFlag only assign the value through setBusy.
     */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) = setBusy(state, value)

    @JvmStatic
    fun setDialogFlag(state: MutableState<Boolean>, value: Boolean) = setBusy(state, value)

    /**
     * The same load as the screen's refresh. The caller's scope decides its lifetime.
     */
    @JvmStatic
    fun launchApproval(
        onCount: (Int) -> Unit,
        loading: MutableState<Boolean>,
        approvals: MutableState<List<Approval>>,
        error: MutableState<String?>,
        showHistory: MutableState<Boolean>,
        scope: CoroutineScope,
        activity: MainActivity,
    ) = loadApprovals(onCount, loading, approvals, error, showHistory, scope, activity)

    /** Reloads the connection groups into groups, or the failure into error. */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun launchOnboardingCheck(scope: CoroutineScope, activity: MainActivity, groups: MutableState<*>, error: MutableState<*>) =
        refreshConnections(scope, activity, groups as MutableState<AppConnections?>, error as MutableState<String?>)

    /**
     * This forwards pendingToolkit as the connecting slug, so a successful open starts the
     * screen's connection watch.
     */
    @JvmStatic
    fun openConnectUrl(activity: MainActivity, message: MutableState<String?>, pendingToolkit: MutableState<String?>, link: PendingLink) =
        openConnectLink(activity, message, pendingToolkit, link)

    @JvmStatic
    fun throwIfFailure(result: Any?) = r1.h_2.throwIfFailure(result)

    @JvmStatic
    fun toFailure(exception: Throwable): Any = r1.h_2(exception)
}
