// Stand-in for kotlin.text's MatcherMatchResult under its shrunk name: the groups of a java.util.regex.Matcher that found a match.
package ze;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class d_2 implements c_2 {
    public final Matcher matcher;
    public final CharSequence input;

    public d_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    @Override
    public List<String> a() {
        List<String> groups = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            groups.add(group == null ? "" : group);
        }
        return groups;
    }

    public c_2.a_2 b() {
        return new c_2.a_2(this);
    }
}
