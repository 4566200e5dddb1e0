// Stand-in for R8-outlined helpers (short name B.j_2): data-class hashCode folds, string + int, and
// Compose's Updater.set branch for the compound key hash (m).
package B;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    /** (acc + hash(s)) * multiplier; a null string hashes to 0. */
    public static int c(int acc, int multiplier, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * multiplier;
    }

    /** (acc + Boolean.hashCode(b)) * multiplier. */
    public static int d(int acc, int multiplier, boolean b) {
        return (acc + Boolean.hashCode(b)) * multiplier;
    }

    /** (acc + Long.hashCode(v)) * multiplier. */
    public static int b(int acc, int multiplier, long v) {
        return (acc + Long.hashCode(v)) * multiplier;
    }

    public static String f(String s, int i) {
        return s + i;
    }

    /** composer.updateRememberedValue(hash); composer.apply(hash, setter). */
    @SuppressWarnings("unchecked")
    public static void m(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), (Function2) setter);
    }
}
