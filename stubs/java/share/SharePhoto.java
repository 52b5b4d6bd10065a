// Stand-in for the Facebook SDK's SharePhoto (the SDK is not served): a photo shared by its URL.
package share;

import android.net.Uri;

public final class SharePhoto {
    public final Uri imageUrl;

    public SharePhoto(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }
}
