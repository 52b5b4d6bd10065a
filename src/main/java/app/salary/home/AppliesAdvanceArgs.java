package app.salary.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.AppliesAdvanceModel;

import app.salary.list.DirectionsAccessMarker;

/**
 * Navigation action from the eligibility screen to the application, carrying the eligibility under
 * the key "data". The marker parameter is not read.
 */
public class AppliesAdvanceArgs implements NavDirections {
    public final AppliesAdvanceModel data;

    public AppliesAdvanceArgs(AppliesAdvanceModel data, DirectionsAccessMarker marker) {
        if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        this.data = data;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_miroRoFragment_to_advanceApplicationFragment;
    }
}
