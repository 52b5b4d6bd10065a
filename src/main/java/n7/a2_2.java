/*
 * Holds a value in two volatile forms, a and b, either of which may be set first. a() derives b
 * once from a.i() under the object's lock, or uses p0_2.f when a is null; c() sets a only if it is
 * unset, then sets b to p0_2.f. equals compares the a's when both are set and the b's when neither
 * is. Otherwise it fills the other side's a through c() with the set value's h() result before
 * comparing.
 */
package n7;

public class a2_2 {
    public volatile u2_2 a;
    public volatile p0_2 b;

    static {
        z0_2.a();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof a2_2)) {
            return false;
        }
        a2_2 other = (a2_2) obj;
        w2_2 mine = this.a;
        w2_2 theirs = other.a;
        if (mine == null && theirs == null) {
            return a().equals(other.a());
        }
        if (mine != null && theirs != null) {
            return mine.equals(theirs);
        }
        if (mine != null) {
            return mine.equals(other.c(mine.h()));
        }
        return c(theirs.h()).equals(theirs);
    }

    /**
     * A constant hash stays consistent with equals whichever form either side holds.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    public final p0_2 a() {
        p0_2 result;
        if (this.b != null) {
            return this.b;
        }
        synchronized (this) {
            if (this.b != null) {
                result = this.b;
            } else {
                this.b = this.a == null ? p0_2.f : this.a.i();
                result = this.b;
            }
        }
        return result;
    }

    public final int b() {
        if (this.b != null) {
            return this.b.size();
        }
        return this.a != null ? this.a.d() : 0;
    }

    public final u2_2 c(u2_2 value) {
        if (this.a == null) {
            synchronized (this) {
                if (this.a == null) {
                    try {
                        // Never taken; keeps the catch clause legal.
                        if (false) {
                            throw (w1_2) null;
                        }
                        this.a = value;
                        this.b = p0_2.f;
                    } catch (w1_2 unused) {
                        this.a = value;
                        this.b = p0_2.f;
                    }
                }
            }
        }
        return this.a;
    }
}
