package app.approvals;

import com.stricklandai.app.MainActivity;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class RequestMagicLinkAction implements D1.a_2 {
    public final int variant;
    public final MainActivity activity;
    public final I.c0_2 state;

    public RequestMagicLinkAction(MainActivity activity, I.c0_2 state, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Any throwable from either branch is rethrown unwrapped, so callers of a() see the
        // original type, checked or not.
        try {
            switch (this.variant) {
                case 0:
                    ApprovalsApi api = this.activity.getApprovalsApi();
                    // In this variant state must hold a Boolean. true passes a null filter; false
                    // passes "pending".
                    return api.listApprovals(((Boolean) this.state.getValue()).booleanValue() ? null : "pending");
                default:
                    ApprovalsApi api2 = this.activity.getApprovalsApi();
                    // In this variant the same state field must hold a String.
                    String email = StringsKt.trim((String) this.state.getValue()).toString();
                    // devLink absent or null gives "" (optString alone would give "null" for a
                    // JSON null), and the check below turns that into null.
                    JSONObject response = new JSONObject(api2.request("/api/auth/magic-link", "POST", new JSONObject().put("email", email)));
                    String optString = response.isNull("devLink") ? "" : response.optString("devLink");
                    // An empty link means the server sent none
                    if (optString.length() == 0) {
                        return null;
                    }
                    return optString;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
