/*
 * Runs one blocking server call for a ConnApp through the activity's ApprovalsApi, chosen by type.
 * Type 0 asks the connect start endpoint for a redirect URL and returns it only after checking it.
 * Any other type posts a disconnect for the app's toolkit. Both requests send a JSON body that
 * holds only the toolkit, and every failure, ChatException included, leaves a() through rethrow
 * unchanged.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class ConnectAction implements D1.a_2 {
    public final MainActivity activity;
    public final ConnApp app;
    public final int type;

    public ConnectAction(MainActivity activity, ConnApp app, int type) {
        this.type = type;
        this.activity = activity;
        this.app = app;
    }

    @Override
    public final Object a() {
        try {
            switch (this.type) {
                case 0: {
                    ApprovalsApi api = this.activity.getApi();
                    String toolkit = this.app.toolkit;
                    // When redirectUrl is missing, optString gives no https value, so that case
                    // also ends in the ChatException below.
                    String redirect = new JSONObject(api.request("/api/connect/start", "POST",
                            new JSONObject().put("toolkit", toolkit))).optString("redirectUrl");
                    // Only an https URL without whitespace or control characters is accepted.
                    String url = null;
                    validation: {
                        if (redirect != null) {
                            String trimmed = StringsKt.trim(redirect).toString();
                            if (trimmed != null && trimmed.startsWith("https://") && trimmed.length() < 4096) {
                                for (int index = 0; index < trimmed.length(); index++) {
                                    char ch = trimmed.charAt(index);
                                    if (CharsKt.isWhitespace(ch) || Character.isISOControl(ch)) {
                                        // Leaving the labelled block early skips the assignment,
                                        // so url stays null.
                                        break validation;
                                    }
                                }
                                url = trimmed;
                            }
                        }
                    }
                    if (url == null) {
                        throw new ChatException("Could not start the connection.", 0);
                    }
                    return url;
                }
                default:
                    ApprovalsApi apiI = this.activity.getApi();
                    String str = this.app.toolkit;
                    apiI.getClass();
                    // A null toolkit fails here, before any request is sent.
                    Intrinsics.checkNotNullParameter(str, "toolkit");
                    // The disconnect reply body is ignored, so only a thrown error signals
                    // failure.
                    apiI.request("/api/connect/disconnect", "POST", new JSONObject().put("toolkit", str));
                    return r1.l_2.a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
