/*
 * Client side of a binder interface with one call, O, which sends a bundle and returns a bundle;
 * a_4 wraps the remote IBinder and writes each call into parcels by hand.
 */
package n6;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface a_2 extends IInterface {
    Bundle O(Bundle bundle) throws RemoteException;

    abstract class a_3 extends Binder implements a_2 {
        public static final int a;

        static {
            a = 0;
        }

        // Forwards calls to the remote binder.
        public static class a_4 implements a_2 {
            public IBinder a;

            public a_4(IBinder remote) {
                this.a = remote;
            }

            @Override
            public Bundle O(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // Writes 1 as a non-null marker before the bundle; the reply follows the same
                    // rule, with 0 meaning null.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // Code 1 with flags 0 is a blocking call; readException rethrows any error the
                    // remote side wrote.
                    this.a.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.a;
            }
        }
    }
}
