/*
 * Single-argument callback whose behaviour depends on kind. Kind 0 passes an integer to the
 * target's h method, and any other kind looks up a connection entry in a JSONObject target.
 */
package app.approvals;

import org.json.JSONObject;

public final class ConnectionLookup implements D1.c_2 {
    public final Object target;
    public final int kind;

    @Override
    public final Object g(Object object) {
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) object;
                ((I.g0) this.target).h(intValue);
                return r1.l_2.a;
            }
            default: {
                String key = (String) object;
                JSONObject connection = ((JSONObject) this.target).optJSONObject(key);
                // optJSONObject returns null for a missing or non-object key, and optBoolean
                // defaults to false, so only an entry whose connected flag is true yields true.
                return connection != null && connection.optBoolean("connected");
            }
        }
    }

    public ConnectionLookup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
