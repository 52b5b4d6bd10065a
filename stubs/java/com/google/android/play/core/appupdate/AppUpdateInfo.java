/* Stand-in for Play Core's AppUpdateInfo: what the store answered. */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final int availability;
    private final int versionCode;

    AppUpdateInfo(int availability, int versionCode) {
        this.availability = availability;
        this.versionCode = versionCode;
    }

    public int updateAvailability() {
        return availability;
    }

    public int availableVersionCode() {
        return versionCode;
    }

    /**
     * Ignores updateType, unlike Play Core, which answers for each type separately.
     */
    public boolean isUpdateTypeAllowed(int updateType) {
        return availability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
