// Stand-in for kotlin.text.Regex (short name M1.e_2): a(regex, input) = regex.find(input), wrapped in H0.n_2.
package M1;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class e_2 {
    private final Regex regex;

    public e_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static H0.n_2 a(e_2 regex, CharSequence input) {
        MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new H0.n_2(match);
    }
}
