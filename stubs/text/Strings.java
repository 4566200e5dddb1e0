// Stand-in for kotlin.text.StringsKt.trim(CharSequence) (invented name text.Strings).
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
