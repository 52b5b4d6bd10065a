// Stand-in for Glide's StateVerifier (its default verifier is private there): b_2.a is the released flag.
package n5;

public abstract class d_2 {
    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}
