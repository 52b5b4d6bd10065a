/*
 * Stand-in for Play Core's AppUpdateManager: the store's answer comes from
 * AppUpdateManagerFactory, and the update screen is the store's own, so none is shown here.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    /** The request code of the last update flow started, or -1. */
    public int startedRequestCode = -1;

    AppUpdateManager(Context context) {}

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int offered = AppUpdateManagerFactory.offeredVersionCode;
        int availability = offered < 0 ? UpdateAvailability.UPDATE_NOT_AVAILABLE : UpdateAvailability.UPDATE_AVAILABLE;
        return Task.succeeded(new AppUpdateInfo(availability, offered));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        if (!info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        startedRequestCode = requestCode;
        return true;
    }
}
