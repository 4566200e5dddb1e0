// Stand-in for MatchResult.groupValues (short name M1.d_2): the group-values list of one match.
package M1;

import java.util.AbstractList;
import java.util.List;

public final class d_2 extends AbstractList<String> {
    private final List<String> groups;

    public d_2(H0.n_2 match) {
        this.groups = match.match.getGroupValues();
    }

    @Override
    public String get(int index) {
        return groups.get(index);
    }

    @Override
    public int size() {
        return groups.size();
    }
}
