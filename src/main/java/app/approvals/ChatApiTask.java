/*
 * Runs one of three actions picked by mode, and casts activity and input differently in each. Mode
 * 0 posts the chat history to /api/chat and returns the reply text. Mode 1 puts the activity
 * value, cast to ConnApp, into a MutableState. Any other mode posts a group name to
 * /api/connect/start-batch and returns a ConnBatch of usable links plus labels of failed toolkits.
 * Any throwable, checked ones included, leaves invoke unchanged.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import functions.Action;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class ChatApiTask implements Action {
    /**
     * mode selects the branch in invoke, and the meaning of activity and input depends on that
     * branch.
     */
    public final int mode;
    public final Object activity;
    public final Object input;

    public ChatApiTask(Object activity, int mode, Object input) {
        this.mode = mode;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0: {
                    ApiClient client = ((MainActivity) activity).apiClient();
                    Iterable history = ((SnapshotStateList) input).toList();
                    JSONArray messages = new JSONArray();
                    for (ChatMessage message : (Iterable<ChatMessage>) history) {
                        // Each history entry becomes an object with role and content keys, in
                        // history order.
                        messages.put(new JSONObject().put("role", message.role).put("content", message.content));
                    }
                    String response = client.request("/api/chat", "POST", new JSONObject().put("messages", messages));
                    JSONObject json = new JSONObject(response);
                    // optString yields an empty string when a key is absent, so the reply falls
                    // back from text to error to the raw JSON. For example, {"error":"quota"}
                    // returns quota, and {} returns {}.
                    String text = json.optString("text");
                    if (text.length() == 0) {
                        text = json.optString("error");
                        if (text.length() == 0) {
                            text = json.toString();
                        }
                    }
                    return text;
                }
                case 1:
                    ((MutableState) input).setValue((ConnApp) activity);
                    return Unit.INSTANCE;
                default: {
                    ApiClient client = ((MainActivity) activity).apiClient();
                    String group = ((ConnGroup) input).name;
                    String response = client.request("/api/connect/start-batch", "POST", new JSONObject().put("group", group));
                    JSONObject json = new JSONObject(response);
                    // The time is read once, so every link built from this response carries the
                    // same timestamp.
                    long now = System.currentTimeMillis();
                    JSONArray links = json.optJSONArray("links");
                    // A missing links or failed array is treated as empty, so the loops below
                    // simply add nothing.
                    if (links == null) {
                        links = new JSONArray();
                    }
                    JSONArray failed = json.optJSONArray("failed");
                    if (failed == null) {
                        failed = new JSONArray();
                    }
                    IntRange linkRange = RangesKt.until(0, links.length());
                    // IntRange is not a Collection, so this is the default of 10, used only as an
                    // initial capacity.
                    int linkCount = CollectionsKt.collectionSizeOrDefault(linkRange, 10);
                    ArrayList linkObjects = new ArrayList<>(linkCount);
                    Iterator linkIterator = linkRange.iterator();
                    while (linkIterator.hasNext()) {
                        // getJSONObject throws if an entry is not an object, which aborts the
                        // whole batch rather than skipping that entry.
                        linkObjects.add(links.getJSONObject(((IntIterator) linkIterator).nextInt()));
                    }
                    ArrayList connectionLinks = new ArrayList<>();
                    for (JSONObject link : (ArrayList<JSONObject>) linkObjects) {
                        String redirect = link.optString("redirectUrl");
                        ConnectionLink connectionLink = null;
                        // Accept only short https URLs without whitespace or control characters
                        String url = null;
                        if (redirect != null) {
                            String trimmed = StringsKt.trim(redirect).toString();
                            if (trimmed != null && trimmed.startsWith("https://") && trimmed.length() < 4096) {
                                boolean clean = true;
                                for (int index = 0; index < trimmed.length(); index++) {
                                    char charAt = trimmed.charAt(index);
                                    if (CharsKt.isWhitespace(charAt) || Character.isISOControl(charAt)) {
                                        clean = false;
                                        break;
                                    }
                                }
                                if (clean) {
                                    url = trimmed;
                                }
                            }
                        }
                        if (url != null) {
                            // toolkit is required because getString throws when it is missing, and
                            // label falls back to the toolkit name when the label key is absent.
                            String toolkit = link.getString("toolkit");
                            String label = link.optString("label", link.getString("toolkit"));
                            connectionLink = new ConnectionLink(toolkit, label, url, now);
                        }
                        // Links whose URL failed the check are dropped without any record in the
                        // result.
                        if (connectionLink != null) {
                            connectionLinks.add(connectionLink);
                        }
                    }
                    IntRange failedRange = RangesKt.until(0, failed.length());
                    int failedCount = CollectionsKt.collectionSizeOrDefault(failedRange, 10);
                    ArrayList failedObjects = new ArrayList<>(failedCount);
                    Iterator failedIterator = failedRange.iterator();
                    while (failedIterator.hasNext()) {
                        failedObjects.add(failed.getJSONObject(((IntIterator) failedIterator).nextInt()));
                    }
                    int labelCount = CollectionsKt.collectionSizeOrDefault(failedObjects, 10);
                    ArrayList failedLabels = new ArrayList<>(labelCount);
                    for (JSONObject item : (ArrayList<JSONObject>) failedObjects) {
                        String label = item.optString("label");
                        // An empty or missing label falls back to toolkit, and if both are absent
                        // the entry still adds an empty string.
                        if (label.length() == 0) {
                            label = item.optString("toolkit");
                        }
                        failedLabels.add(label);
                    }
                    return new ConnBatch(connectionLinks, failedLabels);
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw only tells Java that this path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates as it is.
        throw (T) thrown;
    }
}
