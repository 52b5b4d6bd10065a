// Stand-in for the Gservices client's observer that marks its caches stale when the provider changes.
package app.core;

import android.database.ContentObserver;

public class InvalidationObserver extends ContentObserver {
    public InvalidationObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        ProviderHelper.invalidated.set(true);
    }
}
