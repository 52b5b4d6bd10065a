package mf;

import kotlin.jvm.internal.Intrinsics;

/**
 * Slots are numbered 0 to 9, so bit i of a pairs with b[i].
 */
public final class t_2 {
    // Bit i set means b[i] holds a value.
    public int a;
    public final int[] b = new int[10];

    /**
     * Copies every slot set in other, overwriting ours; slots other leaves unset keep their value.
     */
    public final void b(t_2 other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        for (int i = 0; i < 10; i++) {
            if ((other.a & (1 << i)) != 0) {
                c(i, other.b[i]);
            }
        }
    }

    // Value of slot 7 when it is set, 65535 otherwise.
    public final int a() {
        return (this.a & 0x80) != 0 ? this.b[7] : 65535;
    }

    /**
     * An id outside 0..9 is ignored without error; returns this so calls can chain.
     */
    public final t_2 c(int id, int value) {
        if (id < 0 || id >= this.b.length) {
            return this;
        }
        this.a |= 1 << id;
        this.b[id] = value;
        return this;
    }
}
