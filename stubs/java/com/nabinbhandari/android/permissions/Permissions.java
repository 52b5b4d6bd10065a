// Stand-in for the nabinbhandari Android Permissions library (not served): the members the app calls, checking and requesting the permissions through the platform.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Permissions {

    private static final AtomicInteger nextRequest = new AtomicInteger();

    /**
     * Calls handler.onGranted when every permission is granted. Otherwise an activity asks the
     * user for the missing ones, then calls onGranted or onDenied with those still refused; any
     * other context gets onDenied at once. The rationale and options are not shown.
     */
    public static void check(Context context, String[] permissions, String rationale,
                             Options options, PermissionHandler handler) {
        ArrayList<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            handler.onGranted();
        } else if (context instanceof ComponentActivity) {
            request((ComponentActivity) context, permissions, denied, handler);
        } else {
            handler.onDenied(context, denied);
        }
    }

    private static ArrayList<String> denied(Context context, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    @SuppressWarnings("unchecked")
    private static void request(ComponentActivity activity, String[] permissions,
                                ArrayList<String> missing, PermissionHandler handler) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "permissions#" + nextRequest.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    ArrayList<String> denied = denied(activity, permissions);
                    if (denied.isEmpty()) {
                        handler.onGranted();
                    } else {
                        handler.onDenied(activity, denied);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /** The library's dialog settings; the app passes none. */
    public static class Options {
    }
}
