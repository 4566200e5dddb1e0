// Stand-in for kotlin.text.StringsKt (short name M1.l_2): x0 = trim(CharSequence), o0 = isBlank.
package M1;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static CharSequence x0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean o0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
