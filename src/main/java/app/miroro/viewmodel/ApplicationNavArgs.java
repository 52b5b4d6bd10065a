package app.miroro.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of the application and resolution document: the request's number
 * ("solicitudAnticipo", which the screen reads as getUserId) and whether the affiliate may still
 * accept or reject its resolution ("showSelection", default false).
 */
public class ApplicationNavArgs implements NavArgs {
    public final int solicitudAnticipo;
    public final boolean showSelection;

    public ApplicationNavArgs(int solicitudAnticipo, boolean showSelection) {
        this.solicitudAnticipo = solicitudAnticipo;
        this.showSelection = showSelection;
    }

    public static ApplicationNavArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ApplicationNavArgs.class.getClassLoader());
        if (!bundle.containsKey("solicitudAnticipo")) {
            throw new IllegalArgumentException("Required argument \"solicitudAnticipo\" is missing and does not have an android:defaultValue");
        }
        return new ApplicationNavArgs(bundle.getInt("solicitudAnticipo"), bundle.getBoolean("showSelection", false));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("solicitudAnticipo", this.solicitudAnticipo);
        bundle.putBoolean("showSelection", this.showSelection);
        return bundle;
    }

    public int getUserId() {
        return this.solicitudAnticipo;
    }

    public boolean getShowSelection() {
        return this.showSelection;
    }
}
