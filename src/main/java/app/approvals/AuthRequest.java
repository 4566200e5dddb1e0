/*
 * Exchanges a sign-in credential for a session id through the activity's ApiClient, with the flow
 * chosen by kind. Kind 0 polls a pending Google sign-in by id and returns the sid it reports, or
 * null while no sid is given. Any other kind pulls a hex token out of pasted text, calls the
 * verify endpoint and reads sid from the Set-Cookie headers. On success both flows store the id in
 * api.sessionId before returning it, and every failure, checked or not, leaves a() through
 * sneakyThrow.
 */
package app.approvals;

import com.stricklandai.app.MainActivity;

import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/* Lambda */ public final class AuthRequest implements D1.a_2 {
    /**
     * Selects the flow in a(): 0 is the poll, and every other value is token verification.
     */
    public final int kind;
    public final MainActivity activity;
    public final String input;

    public AuthRequest(MainActivity activity, String input, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final Object a() {
        try {
            MainActivity mainActivity = this.activity;
            switch (this.kind) {
                case 0: {
                    ApiClient api = mainActivity.getApi();
                    api.getClass();
                    String pollId = this.input;
                    Intrinsics.checkNotNullParameter(pollId, "poll");
                    String sessionId = null;
                    // The id is URL-encoded as UTF-8 so characters such as & or = cannot break the
                    // query string; the response body is parsed as one JSON object.
                    JSONObject jSONObject = new JSONObject(api.request("/api/auth/google/poll?id=" + URLEncoder.encode(pollId, "UTF-8"), "GET", null));
                    // Any error key is reported with the server's message.
                    if (jSONObject.has("error")) {
                        throw new ChatException(jSONObject.optString("error"), 0);
                    }
                    String optString = jSONObject.optString("sid");
                    // An empty sid counts as missing, so the caller gets null and api.sessionId is
                    // left unchanged while the sign-in has not produced a session.
                    if (optString.length() == 0) {
                        optString = null;
                    }
                    if (optString != null) {
                        api.sessionId = optString;
                        sessionId = optString;
                    }
                    return sessionId;
                }
                default: {
                    ApiClient api = mainActivity.getApi();
                    api.getClass();
                    String tokenOrLink = this.input;
                    Intrinsics.checkNotNullParameter(tokenOrLink, "tokenOrLink");
                    // Input is trimmed first; the pattern captures a run of at least 16 hex
                    // digits, optionally after "token=", so a bare token and a link containing
                    // token=... yield the same group 1.
                    H0.n_2 match = M1.e_2.a(new M1.e_2("(?:token=)?([0-9a-fA-F]{16,})"), StringsKt.trim(tokenOrLink).toString());
                    String sessionId = null;
                    String token;
                    if (match != null) {
                        // The groups view is created once and cached in match.c, so later lookups
                        // reuse it.
                        if (match.c == null) {
                            match.c = new M1.d_2(match);
                        }
                        token = (String) ((M1.d_2) match.c).get(1);
                    } else {
                        token = null;
                    }
                    if (token == null) {
                        throw new ChatException("No token found in link", 0);
                    }
                    HttpURLConnection connection = api.openConnection("/api/auth/verify?token=".concat(token), "GET", null);
                    // The status is read here but checked only after the cookies, so an error
                    // status fails even when a sid cookie is present.
                    int responseCode = connection.getResponseCode();
                    Iterable<Map.Entry<String, List<String>>> headers = connection.getHeaderFields().entrySet();
                    ArrayList<Map.Entry<String, List<String>>> cookieHeaders = new ArrayList<>();
                    for (Map.Entry<String, List<String>> header : headers) {
                        String key = header.getKey();
                        // Header names are compared ignoring case, and the null-key entry that
                        // HttpURLConnection uses for the status line is skipped.
                        if (key != null && key.equalsIgnoreCase("set-cookie")) {
                            cookieHeaders.add(header);
                        }
                    }
                    ArrayList<String> cookies = new ArrayList<>();
                    for (Map.Entry<String, List<String>> header : cookieHeaders) {
                        CollectionsKt.addAll(cookies, header.getValue());
                    }
                    for (String cookie : cookies) {
                        // Matches sid= at the start of a cookie or after a semicolon and spaces,
                        // capturing word characters; e.g. "sid=ab12; Path=/" gives "ab12". The
                        // loop stops at the first cookie that matches.
                        H0.n_2 sidMatch = M1.e_2.a(new M1.e_2("(?:^|;\\s*)sid=(\\w+)"), cookie);
                        String sid;
                        if (sidMatch != null) {
                            if (sidMatch.c == null) {
                                sidMatch.c = new M1.d_2(sidMatch);
                            }
                            sid = (String) ((M1.d_2) sidMatch.c).get(1);
                        } else {
                            sid = null;
                        }
                        if (sid != null) {
                            sessionId = sid;
                            break;
                        }
                    }
                    // One message covers both an HTTP status of 400 or more and a missing sid
                    // cookie.
                    if (responseCode >= 400 || sessionId == null) {
                        throw new ChatException("Sign-in link invalid or expired", 0);
                    }
                    api.sessionId = sessionId;
                    return sessionId;
                }
            }
        } catch (Throwable thrown) {
            // ChatException and any IO or encoding exception propagate as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable is thrown;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
