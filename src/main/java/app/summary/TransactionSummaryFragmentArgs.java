/*
 * Navigation arguments for the transaction summary screen. fromBundle builds them from a Bundle,
 * and getData and getShowToolbar read them back. fromBundle requires a non-null MiroRoModel and
 * sets showToolbar to true when the bundle lacks it, so every instance it returns holds both keys.
 */
package app.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.renreria.crecer.app.android.models.MiroRoModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds "data" (a required, non-null MiroRoModel) and "showToolbar" (default true). Values
 * are kept in a map keyed by argument name.
 */
public class TransactionSummaryFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public TransactionSummaryFragmentArgs() {
        this.arguments = new HashMap();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TransactionSummaryFragmentArgs.class != object.getClass()) {
            return false;
        }
        TransactionSummaryFragmentArgs that = (TransactionSummaryFragmentArgs) object;
        // Two instances differ if one has a key the other lacks, even when the values read back
        // are equal, because a missing data reads as null.
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (!getData().equals(that.getData())) {
                return false;
            }
        } else if (that.getData() != null) {
            return false;
        }
        if (this.arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
            return false;
        }
        return getShowToolbar() == that.getShowToolbar();
    }

    public MiroRoModel getData() {
        return (MiroRoModel) this.arguments.get("data");
    }

    public boolean getShowToolbar() {
        // Unboxing needs the showToolbar entry. On an instance from the no-arg constructor that
        // entry is absent, so this throws NullPointerException, and so do hashCode and toString.
        return ((Boolean) this.arguments.get("showToolbar")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Null data hashes as 0, so null data with showToolbar true gives (0 + 31) * 31 + 1 = 962.
        return (((getData() != null ? getData().hashCode() : 0) + 31) * 31) + (getShowToolbar() ? 1 : 0);
    }

    public static TransactionSummaryFragmentArgs fromBundle(Bundle bundle) {
        TransactionSummaryFragmentArgs transactionSummaryFragmentArgs = new TransactionSummaryFragmentArgs();
        // Setting the class loader lets the bundle unparcel the app's own MiroRoModel class.
        bundle.setClassLoader(TransactionSummaryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        // This type check depends only on how MiroRoModel is declared, so either every call takes
        // this branch or every call fails below.
        if (Parcelable.class.isAssignableFrom(MiroRoModel.class) || Serializable.class.isAssignableFrom(MiroRoModel.class)) {
            MiroRoModel miroRoModel = (MiroRoModel) bundle.get("data");
            if (miroRoModel == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            transactionSummaryFragmentArgs.arguments.put("data", miroRoModel);
            if (bundle.containsKey("showToolbar")) {
                transactionSummaryFragmentArgs.arguments.put("showToolbar", Boolean.valueOf(bundle.getBoolean("showToolbar")));
            } else {
                // A missing showToolbar key defaults to true, while a present key keeps its stored
                // value, even false.
                transactionSummaryFragmentArgs.arguments.put("showToolbar", Boolean.TRUE);
            }
            return transactionSummaryFragmentArgs;
        }
        throw new UnsupportedOperationException(MiroRoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public String toString() {
        return "TransactionSummaryFragmentArgs{data=" + getData() + ", showToolbar=" + getShowToolbar() + "}";
    }
}
