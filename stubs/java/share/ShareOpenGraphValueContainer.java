// Stand-in for the Facebook SDK's ShareOpenGraphValueContainer (the SDK is not served): bundle holds the values.
package share;

import android.os.Bundle;

public abstract class ShareOpenGraphValueContainer {
    public final Bundle bundle;

    protected ShareOpenGraphValueContainer(Bundle bundle) {
        this.bundle = bundle;
    }
}
