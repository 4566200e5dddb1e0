/*
 * Zero-argument loader whose variant picks one job against the MainActivity. The jobs are opening
 * the "assistant" preferences, building an ApiClient or BackendClient from stored preferences, or
 * calling a backend endpoint and parsing the JSON reply into types such as RemoteConfig, Release,
 * ConnectionGroups or MeInfo. The client-building cases read the "base" and "sid" preferences
 * through getPrefs, while the network cases take their clients from getApiClient or
 * getBackendClient. Cases 3, 4 and 10 catch failures and turn them into null or false. The other
 * cases let any throwable escape unchanged through rethrow, so callers can receive checked
 * exceptions from a method that declares none.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import config.RemoteConfigParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.screens.AppScreens;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RemoteLoader implements D1.a_2 {

    /**
     * Chooses the case in a(). Values 0 to 10 map to specific jobs, and every other value runs the
     * Google app-start request.
     */
    public final int variant;

    /**
     * Every case reaches preferences and clients through this activity; this object keeps no
     * results between calls.
     */
    public final MainActivity activity;

    public RemoteLoader(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        // The outer try only routes throwables to rethrow and adds no handling of its own.
        try {
            switch (this.variant) {
                case 0:
                    // Mode 0 is Context.MODE_PRIVATE.
                    return this.activity.getSharedPreferences("assistant", 0);
                case 1: {
                    MainActivity mainActivity = this.activity;
                    // The non-null default covers a missing "base" key, and checkNotNull throws if
                    // null still comes back.
                    String base = mainActivity.getPrefs().getString("base", "https://assistants.example");
                    Intrinsics.checkNotNull(base);
                    // sid may be null when the preference is absent, in which case ApiClient
                    // receives a null sid.
                    String sid = mainActivity.getPrefs().getString("sid", null);
                    return new ApiClient(base, sid);
                }
                case 2: {
                    MainActivity mainActivity = this.activity;
                    String base = mainActivity.getPrefs().getString("base", "https://assistants.example");
                    Intrinsics.checkNotNull(base);
                    // Unlike case 1, no sid is read; the BackendClient gets only the activity and
                    // the base.
                    return new BackendClient(mainActivity, base);
                }
                case 3: {
                    BackendClient backendClient = this.activity.getBackendClient();
                    backendClient.getClass();
                    Object parsed;
                    try {
                        // Fetch and parse share one try, so a request error, malformed JSON or a
                        // parser exception all end in AppScreens.toFailure(th). That result is
                        // then tested against r1.h_2.
                        String response = backendClient.request("/api/config", null);
                        parsed = RemoteConfigParser.fromJson(new JSONObject(response));
                    } catch (Throwable th) {
                        parsed = AppScreens.toFailure(th);
                    }
                    // A result that is an r1.h_2 instance becomes null, so a failed load leaves
                    // the existing backendClient.config as it was.
                    RemoteConfig remoteConfig = (RemoteConfig) (parsed instanceof r1.h_2 ? null : parsed);
                    if (remoteConfig != null) {
                        backendClient.config = remoteConfig;
                    }
                    // Telemetry goes out unless the user opted out or a loaded config disables it
                    if (!backendClient.prefs.getBoolean("telemetry_off", false)
                            && (remoteConfig == null || remoteConfig.telemetry)) {
                        try {
                            // The heartbeat goes first. If it throws, control jumps to the catch
                            // before the event queue is copied, so queued events stay in place for
                            // a later run. uptime is in whole seconds; for example, a 125400 ms
                            // difference sends 125.
                            backendClient.request("/api/telemetry/heartbeat",
                                    new JSONObject().put("installId", backendClient.installId)
                                            .put("appId", "com.example.assistant").put("platform", "android")
                                            .put("version", "2.2.2")
                                            .put("uptime", (System.currentTimeMillis() - backendClient.startedAt) / 1000)
                                            .put("lastError", backendClient.lastError));
                            Collection pendingEvents;
                            // Copy and clear happen under the list's lock, so events added by code
                            // that locks the same list are not lost between the two steps. Both
                            // requests run outside the lock.
                            synchronized (backendClient.events) {
                                pendingEvents = CollectionsKt.toList(backendClient.events);
                                backendClient.events.clear();
                            }
                            if (!pendingEvents.isEmpty()) {
                                backendClient.request("/api/telemetry/events",
                                        new JSONObject().put("installId", backendClient.installId)
                                                .put("platform", "android").put("version", "2.2.2")
                                                .put("events", new JSONArray(pendingEvents)));
                            }
                        } catch (Throwable th) {
                            // Telemetry failures are swallowed, so the loaded config, or null, is
                            // still returned.
                            AppScreens.toFailure(th);
                        }
                    }
                    return remoteConfig;
                }
                case 4: {
                    BackendClient backendClient = this.activity.getBackendClient();
                    backendClient.getClass();
                    Object parsed;
                    try {
                        // A missing version, url or sha256, or a reply that is not JSON, makes a
                        // parse call throw. The catch below turns that into null rather than a
                        // partial Release. versionCode defaults to 0 and notes to an empty string
                        // when absent.
                        String response = backendClient.request("/api/update/latest?platform=android", null);
                        JSONObject jsonObject = new JSONObject(response);
                        String version = jsonObject.getString("version");
                        Intrinsics.checkNotNullExpressionValue(version, "getString(...)");
                        long versionCode = jsonObject.optLong("versionCode");
                        String url = jsonObject.getString("url");
                        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                        String sha256 = jsonObject.getString("sha256");
                        Intrinsics.checkNotNullExpressionValue(sha256, "getString(...)");
                        String notes = jsonObject.optString("notes");
                        Intrinsics.checkNotNullExpressionValue(notes, "optString(...)");
                        parsed = new Release(version, versionCode, url, sha256, notes);
                    } catch (Throwable th) {
                        parsed = AppScreens.toFailure(th);
                    }
                    return (Release) (parsed instanceof r1.h_2 ? null : parsed);
                }
                case 5:
                    // Returns the size of the list that fetchByStatus("pending") gives; any
                    // failure propagates through rethrow.
                    return Integer.valueOf(this.activity.getApiClient().fetchByStatus("pending").size());
                case 6: {
                    ApiClient apiClient = this.activity.getApiClient();
                    apiClient.getClass();
                    // Variant 6 returns the keys of "apps" that ConnectionLookup accepts, in iteration
                    // order. If "apps" is absent or no key passes, the empty set is returned.
                    String response = apiClient.request("/api/connect/status?all=1", "GET", null);
                    JSONObject apps = new JSONObject(response).optJSONObject("apps");
                    Object result = SetsKt.emptySet();
                    if (apps != null) {
                        Iterator<String> keys = apps.keys();
                        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                        L1.k_2 keySequence = new L1.k_2(keys);
                        L1.a_2 onceSequence = new L1.a_2(keySequence);
                        ConnectionLookup keyFilter = new ConnectionLookup(1, apps);
                        L1.d_2 filtered = new L1.d_2(onceSequence, true, keyFilter);
                        L1.c_2 filteredIterator = new L1.c_2(filtered);
                        // One passing key gives an immutable singleton. Two or more go into a
                        // LinkedHashSet, which keeps first-seen order and ignores repeats.
                        if (filteredIterator.hasNext()) {
                            Object first = filteredIterator.next();
                            if (!filteredIterator.hasNext()) {
                                result = Collections.singleton(first);
                                Intrinsics.checkNotNullExpressionValue(result, "singleton(...)");
                            } else {
                                LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                                result = linkedHashSet;
                                linkedHashSet.add(first);
                                while (filteredIterator.hasNext()) {
                                    linkedHashSet.add(filteredIterator.next());
                                }
                            }
                        }
                    }
                    return result;
                }
                case 7: {
                    ApiClient apiClient = this.activity.getApiClient();
                    apiClient.getClass();
                    String response = apiClient.request("/api/connect/groups", "GET", null);
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray groupsArray = jsonObject.optJSONArray("groups");
                    // A missing "groups" array is treated as empty, giving a ConnectionGroups with
                    // no groups.
                    if (groupsArray == null) {
                        groupsArray = new JSONArray();
                    }
                    boolean configured = jsonObject.optBoolean("configured");
                    String statusError = null;
                    String statusErrorText = jsonObject.optString("statusError");
                    // optString returns an empty string for a missing key, so both an absent and
                    // an empty statusError leave statusError as null.
                    if (statusErrorText.length() != 0) {
                        statusError = statusErrorText;
                    }
                    // Array entries are copied by index into a list of JSONObject first.
                    // getJSONObject throws if any entry is not an object, which fails the whole
                    // call.
                    IntRange groupRange = RangesKt.until(0, groupsArray.length());
                    ArrayList groupObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupRange, 10));
                    Iterator groupIterator = groupRange.iterator();
                    while (groupIterator.hasNext()) {
                        groupObjects.add(groupsArray.getJSONObject(((IntIterator) groupIterator).nextInt()));
                    }
                    ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupObjects, 10));
                    for (JSONObject group : (ArrayList<JSONObject>) groupObjects) {
                        // A group without an "apps" array gets an empty app list, a fallback
                        // connected count of 0 and a fallback total of 0.
                        JSONArray appsArray = group.optJSONArray("apps");
                        if (appsArray == null) {
                            appsArray = new JSONArray();
                        }
                        IntRange appRange = RangesKt.until(0, appsArray.length());
                        ArrayList appObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appRange, 10));
                        Iterator appIterator = appRange.iterator();
                        while (appIterator.hasNext()) {
                            appObjects.add(appsArray.getJSONObject(((IntIterator) appIterator).nextInt()));
                        }
                        ArrayList apps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appObjects, 10));
                        for (JSONObject app : (ArrayList<JSONObject>) appObjects) {
                            // toolkit is required, and a missing one throws out of a(). label
                            // falls back to the toolkit value when "label" is absent, while note
                            // defaults to empty and both booleans to false.
                            String toolkit = app.getString("toolkit");
                            Intrinsics.checkNotNullExpressionValue(toolkit, "getString(...)");
                            String label = app.optString("label", app.getString("toolkit"));
                            Intrinsics.checkNotNullExpressionValue(label, "optString(...)");
                            String note = app.optString("note");
                            Intrinsics.checkNotNullExpressionValue(note, "optString(...)");
                            boolean connected = app.optBoolean("connected");
                            boolean assistant = app.optBoolean("assistant");
                            apps.add(new ConnApp(toolkit, label, note, connected, assistant));
                        }
                        // id is required per group, while name and description default to empty
                        // strings.
                        String id = group.getString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                        String name = group.optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        String description = group.optString("description");
                        Intrinsics.checkNotNullExpressionValue(description, "optString(...)");
                        // connectedCount counts apps whose connected flag is true and is only a
                        // fallback. For example, three apps with two connected give 2, used when
                        // the group has no "connected" key. The check throws if the count wraps
                        // negative.
                        int connectedCount;
                        if (apps.isEmpty()) {
                            connectedCount = 0;
                        } else {
                            connectedCount = 0;
                            for (ConnApp connApp : (ArrayList<ConnApp>) apps) {
                                if (connApp.connected && ++connectedCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        int connected = group.optInt("connected", connectedCount);
                        // total defaults to the number of parsed apps, so a group with four apps
                        // and no "total" key reports 4.
                        int total = group.optInt("total", apps.size());
                        groups.add(new ConnGroup(id, name, description, apps, connected, total));
                    }
                    return new ConnectionGroups(configured, statusError, groups);
                }
                case 8: {
                    ApiClient apiClient = this.activity.getApiClient();
                    apiClient.getClass();
                    String response = apiClient.request("/api/health", "GET", null);
                    // Returns the parsed health reply as-is, without reading any field.
                    return new JSONObject(response);
                }
                case 9: {
                    ApiClient apiClient = this.activity.getApiClient();
                    apiClient.getClass();
                    String response = apiClient.request("/api/me", "GET", null);
                    JSONObject jsonObject = new JSONObject(response);
                    // "user" and "workspace" are required objects, and a reply missing either
                    // throws out of a(). A missing "connections" array gives an empty connection
                    // list.
                    JSONObject user = jsonObject.getJSONObject("user");
                    JSONObject workspace = jsonObject.getJSONObject("workspace");
                    JSONArray connectionsArray = workspace.optJSONArray("connections");
                    if (connectionsArray == null) {
                        connectionsArray = new JSONArray();
                    }
                    String email = user.optString("email");
                    Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                    String workspaceName = workspace.optString("name");
                    Intrinsics.checkNotNullExpressionValue(workspaceName, "optString(...)");
                    String onboarding = user.optString("onboarding");
                    Intrinsics.checkNotNullExpressionValue(onboarding, "optString(...)");
                    IntRange connectionRange = RangesKt.until(0, connectionsArray.length());
                    ArrayList connectionObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(connectionRange, 10));
                    Iterator connectionIterator = connectionRange.iterator();
                    while (connectionIterator.hasNext()) {
                        connectionObjects.add(connectionsArray.getJSONObject(((IntIterator) connectionIterator).nextInt()));
                    }
                    ArrayList connections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(connectionObjects, 10));
                    for (JSONObject connection : (ArrayList<JSONObject>) connectionObjects) {
                        // toolkit and status default to empty strings here, unlike case 7, where
                        // toolkit is required.
                        String toolkit = connection.optString("toolkit");
                        Intrinsics.checkNotNullExpressionValue(toolkit, "optString(...)");
                        String status = connection.optString("status");
                        Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                        connections.add(new ConnectionInfo(toolkit, status));
                    }
                    JSONObject settings = workspace.optJSONObject("settings");
                    String timezone;
                    // When settings is absent, or its timezone comes back null, timezone is set to
                    // the empty string. A missing timezone key already yields empty via optString.
                    if (settings == null || (timezone = settings.optString("timezone")) == null) {
                        timezone = "";
                    }
                    return new MeInfo(email, workspaceName, onboarding, connections, timezone);
                }
                case 10: {
                    ApiClient apiClient = this.activity.getApiClient();
                    apiClient.getClass();
                    Object result;
                    try {
                        String response = apiClient.request("/api/auth/config", "GET", null);
                        // A reply without a "google" key yields false through optBoolean.
                        result = Boolean.valueOf(new JSONObject(response).optBoolean("google"));
                    } catch (Throwable th) {
                        result = AppScreens.toFailure(th);
                    }
                    // A failed request or parse yields FALSE instead of an exception.
                    return (Boolean) (result instanceof r1.h_2 ? Boolean.FALSE : result);
                }
                default: {
                    ApiClient apiClient = this.activity.getApiClient();
                    apiClient.getClass();
                    // Posts an empty JSON object. Both "url" and "poll" are required, and they are
                    // returned as a Pair in that order.
                    String response = apiClient.request("/api/auth/google/app-start", "POST", new JSONObject());
                    JSONObject jsonObject = new JSONObject(response);
                    String url = jsonObject.getString("url");
                    String poll = jsonObject.getString("poll");
                    return new kotlin.Pair(url, poll);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
