/*
 * Builds the arguments for one navigation action from a raw HashMap keyed by argument name. The
 * constructor puts a non-null model under data. No method here puts showToolbar, so getArguments
 * and getShowToolbar both fall back to true. getArguments turns the map into a Bundle and picks
 * Parcelable or Serializable storage by checking the MiroRoModel class at run time.
 */
package app.salary.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.MiroRoModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the transaction summary screen. It carries one MiroRoModel under the
 * key "data". The marker parameter is not read.
 */
public class ActionToTransactionSummaryArgs implements NavDirections {
    /**
     * Public and raw-typed: values are cast on each read, so a wrong type stored under data or
     * showToolbar only fails later with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public ActionToTransactionSummaryArgs(MiroRoModel miroRoModel, DirectionsAccessMarker marker) {
        // Rejecting null here means getData returns the model passed in, unless the public map is
        // changed later.
        if (miroRoModel == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("data", miroRoModel);
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            MiroRoModel miroRoModel = (MiroRoModel) this.arguments.get("data");
            // The test looks at the class, not the object, so the branch is fixed by how
            // MiroRoModel is declared. Class.cast(null) returns null, so a null value is stored as
            // a null Parcelable.
            if (Parcelable.class.isAssignableFrom(MiroRoModel.class) || miroRoModel == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(miroRoModel));
            } else if (Serializable.class.isAssignableFrom(MiroRoModel.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(miroRoModel));
            } else {
                // Thrown only when the Bundle is built, not when the action is created.
                throw new UnsupportedOperationException(MiroRoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("showToolbar")) {
            bundle.putBoolean("showToolbar", ((Boolean) this.arguments.get("showToolbar")).booleanValue());
        } else {
            // An absent key is written as true, the same default getShowToolbar uses.
            bundle.putBoolean("showToolbar", true);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_miroRoRequestsFragment_to_transactionSummaryFragment;
    }

    public MiroRoModel getData() {
        return (MiroRoModel) this.arguments.get("data");
    }

    public boolean getShowToolbar() {
        Boolean showToolbar = (Boolean) this.arguments.get("showToolbar");
        return showToolbar == null || showToolbar.booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || ActionToTransactionSummaryArgs.class != object.getClass()) {
            return false;
        } else {
            ActionToTransactionSummaryArgs actionToTransactionSummaryArgs = (ActionToTransactionSummaryArgs) object;
            // Key presence counts: an instance with showToolbar set to true differs from one
            // without the key, even though both report true.
            if (this.arguments.containsKey("data") != actionToTransactionSummaryArgs.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null ? !getData().equals(actionToTransactionSummaryArgs.getData()) : actionToTransactionSummaryArgs.getData() != null) {
                return false;
            }
            return this.arguments.containsKey("showToolbar") == actionToTransactionSummaryArgs.arguments.containsKey("showToolbar") && getShowToolbar() == actionToTransactionSummaryArgs.getShowToolbar();
        }
    }

    @Override
    public int hashCode() {
        // Computes ((dataHash + 31) * 31 + toolbarBit) * 31 + actionId. With null data and the
        // default true, that is (961 + 1) * 31 + actionId = 29822 + actionId.
        return ((((getData() != null ? getData().hashCode() : 0) + 31) * 31) + (getShowToolbar() ? 1 : 0)) * 31 + R.id.action_miroRoRequestsFragment_to_transactionSummaryFragment;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionMiroRoRequestsFragmentToTransactionSummaryFragment(actionId=");
        builder.append(R.id.action_miroRoRequestsFragment_to_transactionSummaryFragment);
        builder.append("){data=");
        builder.append(getData());
        builder.append(", showToolbar=");
        builder.append(getShowToolbar());
        builder.append("}");
        return builder.toString();
    }
}
