/*
 * Stand-in for Play Core's in-app update (com.google.android.play:core is not served).
 * It answers "no update available". Only a test's own call to offerUpdate makes one available.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    static int offeredVersionCode = -1;
    private static AppUpdateManager instance;

    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        if (instance == null) {
            instance = new AppUpdateManager(context.getApplicationContext());
        }
        return instance;
    }

    /** For tests: the store offers this version as an immediate update; -1 withdraws it. */
    public static void offerUpdate(int versionCode) {
        offeredVersionCode = versionCode;
    }
}
