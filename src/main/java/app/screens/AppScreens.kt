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
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [block] on the IO dispatcher and wraps its outcome in a [Result]. */
suspend fun <T> runOnIo(block: () -> T): Result<T> =
    withContext(Dispatchers.IO) { runCatching { block() } }

@Composable
fun AppContent(activity: MainActivity) {
    var onboarded by remember { mutableStateOf(activity.prefs().getBoolean("onboarded", false)) }
    // A non-null signInError keeps the sign-in screen up even after onboarding. SignInScreen also
    // uses that value to prefill the link field and, when it is not blank, to finish sign-in
    // automatically.
    if (!onboarded || activity.signInError.value != null) {
        SignInScreen(activity) { onboarded = true }
        return
    }
    val tab = remember { mutableIntStateOf(0) }
    val pending = remember { mutableIntStateOf(0) }
    val status = remember { mutableStateOf<ServiceStatus?>(activity.api.lastStatus) }
    val update = remember { mutableStateOf<UpdateInfo?>(null) }
    val updateDismissed = remember { mutableStateOf(false) }
    // The status request runs before the update check. A failed status call keeps api.lastStatus,
    // and a failed update check leaves update null, so no dialog appears.
    LaunchedEffect(Unit) {
        runOnIo { activity.api.status() }.onSuccess { status.value = it }
        update.value = runOnIo { activity.api.latestUpdate() }.getOrNull()
    }
    // The kill switch blocks every tab and the update dialog because the function returns early.
    // An empty outage message falls back to the generic text.
    val outage = status.value?.takeIf { it.killSwitch }
    if (outage != null) {
        Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
            Text(
                outage.message.ifEmpty { "Nimbus Assistant is temporarily unavailable." },
                style = MaterialTheme.typography.titleMedium,
            )
        }
        return
    }
    // An update is required when this build is older than the minimum version the service accepts.
    val updateRequired = status.value?.let { compareVersions("2.2.2", it.minVersion) < 0 } ?: false
    // Dismissing hides an update only while it is optional. When status reports a minVersion newer
    // than this build, updateRequired turns true and the dialog shows again even after "Later",
    // with no way to close it.
    val shownUpdate = update.value?.takeUnless { updateDismissed.value && !updateRequired }
    if (shownUpdate != null) {
        UpdateDialog(activity, shownUpdate, updateRequired) { updateDismissed.value = true }
    }
    // The pending count is fetched once here. After that, ApprovalsContent keeps the badge current
    // through onCount.
    LaunchedEffect(Unit) {
        runOnIo { activity.api.approvals(false).size }.onSuccess { pending.intValue = it }
    }
    Scaffold(
        topBar = {
            Text(
                when (tab.intValue) {
                    0 -> "Chat"
                    1 -> "Approvals"
                    2 -> "Connected apps"
                    else -> "Settings"
                },
                Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleLarge,
            )
        },
        bottomBar = {
            NavigationBar {
                NavigationBarItem(
                    selected = tab.intValue == 0,
                    onClick = { tab.intValue = 0 },
                    icon = { Icon(Icons.Default.Chat, null) },
                    label = { Text("Chat") },
                )
                NavigationBarItem(
                    selected = tab.intValue == 1,
                    onClick = { tab.intValue = 1 },
                    icon = { BadgedBox(badge = { if (pending.intValue > 0) Badge { Text("${pending.intValue}") } }) { Icon(Icons.Default.DoneAll, null) } },
                    label = { Text("Approvals") },
                )
                NavigationBarItem(
                    selected = tab.intValue == 2,
                    onClick = { tab.intValue = 2 },
                    icon = { Icon(Icons.Default.Link, null) },
                    label = { Text("Connected apps") },
                )
                NavigationBarItem(
                    selected = tab.intValue == 3,
                    onClick = { tab.intValue = 3 },
                    icon = { Icon(Icons.Default.Settings, null) },
                    label = { Text("Settings") },
                )
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            when (tab.intValue) {
                0 -> ChatScreen(activity)
                1 -> ApprovalsContent(activity) { pending.intValue = it }
                2 -> ConnectedAppsScreen(activity, activity.auth.isSignedIn())
                else -> SettingsScreen(activity) { onboarded = false }
            }
        }
    }
}

@Composable
fun ApprovalsContent(activity: MainActivity, onCount: (Int) -> Unit) {
    val scope = rememberCoroutineScope()
    val approvals = remember { mutableStateOf(emptyList<Approval>()) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    val showHistory = remember { mutableStateOf(false) }
    // Runs on first composition and again whenever the Pending/History filter changes.
    LaunchedEffect(showHistory.value) {
        loadApprovals(onCount, loading, approvals, error, showHistory, scope, activity)
    }
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FilterChip(selected = !showHistory.value, onClick = { showHistory.value = false }, label = { Text("Pending") })
            Spacer(Modifier.width(8.dp))
            FilterChip(selected = showHistory.value, onClick = { showHistory.value = true }, label = { Text("History") })
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { loadApprovals(onCount, loading, approvals, error, showHistory, scope, activity) }) {
                Icon(Icons.Default.Refresh, null)
            }
        }
        if (loading.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (!loading.value && approvals.value.isEmpty()) {
            Text(
                "Nothing waiting for approval.",
                Modifier.padding(24.dp).testTag("approvals-empty"),
                color = Color.Gray,
            )
        }
        LazyColumn {
            items(approvals.value) { approval -> Text(approval.title, Modifier.padding(vertical = 6.dp)) }
        }
    }
}

fun loadApprovals(
    onCount: (Int) -> Unit,
    loading: MutableState<Boolean>,
    approvals: MutableState<List<Approval>>,
    error: MutableState<String?>,
    showHistory: MutableState<Boolean>,
    scope: CoroutineScope,
    activity: MainActivity,
) {
    // loading is set before the launch so the progress bar shows immediately, including for
    // refresh-button loads.
    loading.value = true
    scope.launch {
        // showHistory is read when the coroutine runs, not when loadApprovals is called. A failure
        // keeps the previously shown list, and loading is cleared on both paths.
        runOnIo { activity.api.approvals(showHistory.value) }
            .onSuccess {
                approvals.value = it
                error.value = null
                // Only the pending list updates the badge, so viewing history never overwrites the
                // pending count with the history size.
                if (!showHistory.value) onCount(it.size)
            }
            .onFailure { error.value = it.message }
        loading.value = false
    }
}

@Composable
fun ChatScreen(activity: MainActivity) {
    val scope = rememberCoroutineScope()
    val messages = remember { mutableStateListOf<ChatMessage>() }
    val input = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val listening = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Keyed on the message count, so it scrolls only when a message is added, not when the
    // progress row appears.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) listState.animateScrollToItem(messages.size - 1)
    }
    Column(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp).testTag("messages"),
            state = listState,
        ) {
            items(messages) { message -> Text(message.text, Modifier.padding(vertical = 4.dp)) }
            if (sending.value) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = {
                    listening.value = true
                    activity.startVoiceInput { text ->
                        input.value = text
                        // listening only turns off when the voice callback delivers text.
                        listening.value = false
                    }
                },
                Modifier.testTag("mic"),
            ) {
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
                        // The user's message is added before the request, and the input is cleared
                        // so a retry needs retyping.
                        messages.add(ChatMessage(fromUser = true, text = text))
                        input.value = ""
                        sending.value = true
                        scope.launch {
                            val reply = runOnIo { activity.api.chat(text) }
                            // A failed request becomes an assistant message holding the error
                            // text, or an empty message when the exception has no message.
                            messages.add(ChatMessage(fromUser = false, text = reply.getOrElse { it.message ?: "" }))
                            sending.value = false
                        }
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
    LaunchedEffect(isSignedIn) {
        if (isSignedIn) refreshConnections(scope, activity, connections, loadError)
    }
    // Changing connectingSlug to a non-null value triggers a refresh after a connect link has been
    // opened. The effect is keyed on the value, so opening the same slug twice in a row does not
    // refresh again.
    LaunchedEffect(connectingSlug.value) {
        if (connectingSlug.value != null) refreshConnections(scope, activity, connections, loadError)
    }
    // Connect links expire after 14 minutes.
    val freshLinks = pendingLinks.value.filter { System.currentTimeMillis() - it.createdAt < 840000L }
    val connectedSlugs = connections.value?.groups
        ?.flatMap { group -> group.apps.filter { it.connected }.map { it.slug } }
        ?.toSet() ?: emptySet()
    // Links for apps that already show as connected are hidden. Only the first remaining link gets
    // the "Finish connecting" card.
    val openLinks = freshLinks.filter { it.slug !in connectedSlugs }
    Column(Modifier.fillMaxWidth().padding(top = 12.dp).testTag("connected-apps")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Connected apps", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = { refreshConnections(scope, activity, connections, loadError) }, enabled = isSignedIn) {
                Icon(Icons.Default.Refresh, null)
            }
        }
        val state = connections.value
        if (!isSignedIn) {
            Text("Sign in to connect your apps.", color = Color.Gray)
        } else if (state == null) {
            // Shows the load error when one exists, otherwise a loading hint, until the first
            // successful load.
            Text(
                loadError.value ?: "Loading your apps\u2026",
                color = if (loadError.value != null) MaterialTheme.colorScheme.error else Color.Gray,
            )
        } else {
            if (!state.available) {
                Text("Connecting apps is not available right now.", color = Color.Gray)
            }
            state.error?.let {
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
                    Column(Modifier.padding(12.dp)) {
                        Text("Finish connecting ${link.name}")
                        TextButton(onClick = { openConnectLink(activity, message, connectingSlug, link) }) { Text("Open") }
                    }
                }
            }
            for (group in state.groups) {
                val notConnected = group.apps.filter { !it.connected }
                Card(Modifier.fillMaxWidth().padding(vertical = 6.dp).testTag("pkg-" + group.name)) {
                    Column(Modifier.padding(12.dp)) {
                        Text(group.name, style = MaterialTheme.typography.titleSmall)
                        for (app in group.apps) {
                            // Membership is checked against the filtered list, so an app shows the
                            // connect action exactly when its connected flag is false.
                            if (app in notConnected) {
                                TextButton(
                                    onClick = {
                                        busy.value = true
                                        scope.launch {
                                            // A successful connect records the link so it can be
                                            // reopened from the card while it is fresh. busy
                                            // disables every app button until the call finishes.
                                            runOnIo { activity.api.connect(app.slug) }
                                                .onSuccess { link ->
                                                    pendingLinks.value = pendingLinks.value + link
                                                    openConnectLink(activity, message, connectingSlug, link)
                                                }
                                                .onFailure { message.value = it.message }
                                            busy.value = false
                                        }
                                    },
                                    enabled = !busy.value,
                                ) { Text(app.slug) }
                            } else {
                                // Connected apps open the disconnect confirmation instead of
                                // starting a new link.
                                TextButton(onClick = { selectedApp.value = app }, enabled = !busy.value) { Text(app.slug) }
                            }
                        }
                    }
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
    selectedApp.value?.let { app ->
        AlertDialog(
            onDismissRequest = { selectedApp.value = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        busy.value = true
                        selectedApp.value = null
                        scope.launch {
                            runOnIo { activity.api.disconnect(app.slug) }.onFailure { message.value = it.message }
                            busy.value = false
                            // The refresh runs even when disconnect fails, so the list reflects
                            // the service state.
                            refreshConnections(scope, activity, connections, loadError)
                        }
                    },
                ) { Text("Disconnect") }
            },
            dismissButton = { TextButton(onClick = { selectedApp.value = null }) { Text("Cancel") } },
            title = { Text(app.slug) },
            text = { Text("Disconnect this app?") },
        )
    }
}

/**
 * Launches its own coroutine, so callers return at once. A failure keeps the previous connections,
 * and loadError is only displayed while connections is still null. An error after one successful
 * load therefore stays hidden.
 */
fun refreshConnections(
    scope: CoroutineScope,
    activity: MainActivity,
    connections: MutableState<AppConnections?>,
    loadError: MutableState<String?>,
) {
    scope.launch {
        runOnIo { activity.api.connections() }
            .onSuccess {
                connections.value = it
                loadError.value = null
            }
            .onFailure { loadError.value = it.message }
    }
}

@Composable
fun SettingsScreen(activity: MainActivity, onSignOut: () -> Unit) {
    val scope = rememberCoroutineScope()
    val account = remember { mutableStateOf<String?>(null) }
    val notice = remember { mutableStateOf<String?>(null) }
    val serverStatus = remember { mutableStateOf("checking\u2026") }
    val notify = remember { mutableStateOf(activity.prefs().getBoolean("notify", true)) }
    // This flag is stored inverted as "telemetry_off" in api.prefs, not in activity.prefs. A
    // missing key reads as false, so statistics default to on.
    val telemetry = remember { mutableStateOf(!activity.api.prefs.getBoolean("telemetry_off", false)) }
    LaunchedEffect(Unit) {
        // Account and status load one after the other. The status text stays "checking…" until
        // both calls return.
        scope.launch {
            account.value = runOnIo { activity.auth.accountEmail() }.getOrNull()
            // Any successful status call shows "ok". A failure shows its message, or "offline"
            // when the message is null.
            serverStatus.value = runOnIo { activity.api.status() }.fold({ "ok" }, { it.message ?: "offline" })
        }
    }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp).testTag("settings")) {
        account.value?.let { item { Text(it) } }
        item {
            Row(Modifier.padding(8.dp)) {
                Text("Notifications", Modifier.weight(1f))
                Switch(
                    checked = notify.value,
                    onCheckedChange = {
                        notify.value = it
                        activity.prefs().edit().putBoolean("notify", it).apply()
                    },
                )
            }
        }
        item {
            Row(Modifier.padding(8.dp)) {
                Text("Usage statistics", Modifier.weight(1f))
                Switch(
                    checked = telemetry.value,
                    onCheckedChange = {
                        telemetry.value = it
                        activity.api.prefs.edit().putBoolean("telemetry_off", !it).apply()
                    },
                )
            }
        }
        item { Text("Server: ${serverStatus.value}") }
        notice.value?.let { item { Text(it) } }
        item { TextButton(onClick = onSignOut) { Text("Sign out") } }
    }
}

@Composable
fun SignInScreen(activity: MainActivity, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    // Prefills the link field from the activity, which also makes the field visible.
    val link = remember { mutableStateOf(activity.signInError.value ?: "") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val showLinkField = remember { mutableStateOf(false) }
    // When the activity supplies a non-blank link, sign-in completes without the user pressing
    // anything.
    LaunchedEffect(activity.signInError.value) {
        activity.signInError.value?.takeIf { it.isNotBlank() }?.let {
            completeSignIn(scope, busy, activity, onDone, error, it)
        }
    }
    val googleAvailable = remember { mutableStateOf(false) }
    // The Google option stays hidden until the availability check returns true.
    LaunchedEffect(Unit) { googleAvailable.value = activity.auth.isGoogleSignInAvailable() }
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
            onClick = {
                setBusy(busy, true)
                scope.launch {
                    // The email is trimmed. The button only enables when it contains "@".
                    val res = activity.auth.sendEmailLink(email.value.trim())
                    setBusy(busy, false)
                    // Showing the link field lets the user paste the emailed link by hand.
                    res.fold(onSuccess = { showLinkField.value = true }, onFailure = { error.value = it.message })
                }
            },
            Modifier.fillMaxWidth().padding(top = 8.dp),
            enabled = !busy.value && email.value.contains("@"),
        ) { Text("Email me a sign-in link") }
        if (googleAvailable.value) {
            Text("or", Modifier.fillMaxWidth().padding(vertical = 8.dp), textAlign = TextAlign.Center)
            OutlinedButton(
                onClick = {
                    setBusy(busy, true)
                    scope.launch {
                        // busy is cleared after onDone, which may already have left this screen.
                        activity.auth.signInWithGoogle().fold(onSuccess = { onDone() }, onFailure = { error.value = it.message })
                        setBusy(busy, false)
                    }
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
            Button(
                onClick = { completeSignIn(scope, busy, activity, onDone, error, link.value.trim()) },
                Modifier.fillMaxWidth(),
                enabled = !busy.value && !link.value.isBlank(),
            ) { Text("Sign in") }
        }
        // Only Skip stores "onboarded", so later launches go straight to the tabs. Sign-in success
        // only calls onDone.
        TextButton(
            onClick = {
                activity.prefs().edit().putBoolean("onboarded", true).apply()
                onDone()
            },
            Modifier.fillMaxWidth().testTag("skip"),
        ) { Text("Skip") }
        if (busy.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        error.value?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error) }
    }
}

fun setBusy(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * busy is set before the launch and cleared after the result on both paths. onDone runs only on
 * success.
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
    scope.launch {
        activity.auth.completeEmailLink(link).fold(onSuccess = { onDone() }, onFailure = { error.value = it.message })
        setBusy(busy, false)
    }
}

@Composable
fun UpdateDialog(activity: MainActivity, info: UpdateInfo, required: Boolean, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val progress = remember { mutableStateOf<Float?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val job = remember { mutableStateOf<Job?>(null) }
    AlertDialog(
        onDismissRequest = { if (!required && progress.value == null) onDismiss() },
        confirmButton = {
            TextButton(
                onClick = {
                    if (job.value == null) {
                        job.value = scope.launch {
                            error.value = null
                            // The bar shows 0 for the whole install, because installUpdate gets no
                            // way to report progress. It disappears when the call returns.
                            progress.value = 0f
                            runOnIo { activity.installUpdate(info) }.onFailure { error.value = it.message }
                            progress.value = null
                            job.value = null
                        }
                    }
                },
                enabled = job.value == null,
            ) { Text("Update") }
        },
        modifier = Modifier.testTag("update-dialog"),
        dismissButton = { if (!required) TextButton(onClick = onDismiss) { Text("Later") } },
        title = { Text("Update available") },
        text = {
            Column {
                Text("Version ${info.version}")
                progress.value?.let { value -> LinearProgressIndicator(progress = { value }, modifier = Modifier.fillMaxWidth()) }
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

fun setChecked(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun openConnectLink(
    activity: MainActivity,
    message: MutableState<String?>,
    connectingSlug: MutableState<String?>,
    link: PendingLink,
) {
    // Only the category is logged, not the slug. Unknown slugs map to "other". The event is logged
    // even when the link later fails to open.
    val category = when (link.slug) {
        "outlook" -> "email"
        "gmail" -> "email"
        "slack" -> "messaging"
        "googlecalendar" -> "calendar"
        else -> "other"
    }
    activity.api.logEvent("connect_account", category)
    // Only well-formed https links without whitespace or control characters are opened.
    val url = link.url.trim().takeIf { candidate ->
        candidate.startsWith("https://") && candidate.length < 4096 &&
            candidate.none { it.isWhitespace() || Character.isISOControl(it) }
    }
    val opened = if (url != null) {
        // startActivity can throw, for example when no app handles the view intent. runCatching
        // turns that into false so the user sees the browser error message.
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
    if (opened) {
        message.value = "Finish connecting ${link.name} in your browser, then come back here."
        // Setting the slug makes ConnectedAppsScreen refresh its connections.
        connectingSlug.value = link.slug
    } else {
        message.value = "Could not open your browser."
    }
}
