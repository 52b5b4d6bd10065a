/*
 * Abstract base extending f1_2 with e0_2; neither constructor runs code of its own.
 */
package app.dispatch;

import bf.e0_2;
import bf.f1_2;

import se.e_2;

public abstract class BaseDispatcher extends f1_2 implements e0_2 {

    public BaseDispatcher(e_2 marker) {
    }

    public BaseDispatcher() {
    }
}
