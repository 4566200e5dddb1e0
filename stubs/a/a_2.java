// Stand-in for an R8-merged static holder (short name a.a_2): V = RangesKt.until, O = CharsKt.isWhitespace,
// q = ContextCompat.checkSelfPermission, a/b = cached icon vectors.
package a;

import android.content.Context;
import android.os.Process;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public final class a_2 {
    public static h0.e_2 a;
    public static h0.e_2 b;

    private a_2() {
    }

    public static J1.b_2 V(int from, int until) {
        return new J1.b_2(RangesKt.until(from, until));
    }

    public static boolean O(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static int q(Context context, String permission) {
        // What ContextCompat.checkSelfPermission does.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
