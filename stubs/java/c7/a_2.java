// Stand-in for Play Services' IObjectWrapper (com.google.android.gms.dynamic) under its shrunk name.
package c7;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
