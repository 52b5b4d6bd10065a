// Stand-in for kotlin.text.MatchResult under its shrunk name: a() is groupValues, a_2 is Destructured (field a is the match).
package ze;

import java.util.List;

public interface c_2 {
    List<String> a();

    final class a_2 {
        public final c_2 a;

        public a_2(c_2 match) {
            this.a = match;
        }
    }
}
