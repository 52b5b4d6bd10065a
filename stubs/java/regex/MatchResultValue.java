// Stand-in for kotlin.text's MatcherMatchResult: the groups of a java.util.regex.Matcher that found a match.
package regex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultValue implements RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultValue(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    @Override
    public List<String> groupValues() {
        // This builds a new list on each call, where Kotlin keeps one list that reads the matcher.
        List<String> groups = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            groups.add(group == null ? "" : group);
        }
        return groups;
    }

    public RegexMatch.Destructured destructured() {
        return new RegexMatch.Destructured(this);
    }
}
