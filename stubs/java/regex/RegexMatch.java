// Stand-in for kotlin.text.MatchResult: groupValues(), and Destructured whose match field is the result.
package regex;

import java.util.List;

public interface RegexMatch {
    List<String> groupValues();

    final class Destructured {
        public final RegexMatch match;

        public Destructured(RegexMatch match) {
            this.match = match;
        }
    }
}
