// Stand-in for RangesKt.until and CharsKt.isWhitespace (invented name util.StringUtils).
package util;

import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import ranges.IndexRange;

public final class StringUtils {
    private StringUtils() {
    }

    public static IndexRange until(int from, int until) {
        return new IndexRange(RangesKt.until(from, until));
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
