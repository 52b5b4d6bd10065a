/*
 * Puts a_2.a_3.a_4 over a local Binder that reads each call as the install-referrer service
 * interface and answers with a Bundle. The test sends a request Bundle with a package name through
 * O. It expects the referrer string back for the one package the binder knows, and null for any
 * other package.
 */
package n6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The copied install-referrer proxy over a binder that answers as the referrer service does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallReferrerProxyTest {

    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    // Replies with the asked package's referrer, or with no bundle when the package is unknown.
    private static final class ReferrerService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws unless the caller wrote this descriptor first, so the proxy
            // must write the same token.
            data.enforceInterface(DESCRIPTOR);
            // A leading int marks whether a Bundle follows: a non-zero value means one is present,
            // zero means none.
            Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            reply.writeNoException();
            // Code 1 is the only transaction this binder serves. For another code, a missing
            // request or another package, it replies with a zero marker and no Bundle.
            if (code != 1 || request == null || !"com.example.tienda".equals(request.getString("package_name"))) {
                reply.writeInt(0);
                return true;
            }
            Bundle answer = new Bundle();
            answer.putString("install_referrer", "utm_source=prueba");
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
            return true;
        }
    }

    @Test
    public void theReferrerComesBackFromTheService() throws Exception {
        a_2 service = new a_2.a_3.a_4(new ReferrerService());

        Bundle request = new Bundle();
        request.putString("package_name", "com.example.tienda");
        assertEquals("utm_source=prueba", service.O(request).getString("install_referrer"));

        request.putString("package_name", "otro");
        // The zero marker comes back from the proxy as null.
        assertNull(service.O(request));
    }
}
