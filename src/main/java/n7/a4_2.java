package n7;

import android.os.IInterface;

/**
 * Binder interface with g() and two array-returning calls taking a source and config.
 */
public interface a4_2 extends IInterface {
    void g();

    u7.a_2[] k(c7.a_2 source, u4_2 config);

    u7.a_2[] u(c7.a_2 source, u4_2 config);
}
