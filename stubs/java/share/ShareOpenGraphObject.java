// Stand-in for the Facebook SDK's ShareOpenGraphObject (the SDK is not served): an Open Graph object of values.
package share;

import android.os.Bundle;

public final class ShareOpenGraphObject extends ShareOpenGraphValueContainer {
    public ShareOpenGraphObject(Bundle bundle) {
        super(bundle);
    }
}
