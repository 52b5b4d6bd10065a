/*
 * Handles clicks on the transaction summary screen, choosing what to do from the action code given
 * at construction. Action 0 navigates up from the fragment. Any other code reads the fragment's
 * data and navigates to the application and resolution document screen. That navigation puts the
 * advance request id and a selection flag into the arguments bundle.
 */
package app.summary;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.MiroRoModel;
import com.renreria.crecer.app.android.views.home.salary_advance.summary.TransactionSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TransactionSummaryClickListener implements View.OnClickListener {
    /**
     * 0 means navigate up, and every other value takes the default branch.
     */
    public final int action;
    public final TransactionSummaryFragment summaryFragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TransactionSummaryFragment transactionSummaryFragment = this.summaryFragment;
                int i = TransactionSummaryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(transactionSummaryFragment, "this$0");
                NavHostFragment.findNavController(transactionSummaryFragment).navigateUp();
                return;
            default:
                TransactionSummaryFragment transactionSummaryFragment2 = this.summaryFragment;
                int i2 = TransactionSummaryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(transactionSummaryFragment2, "this$0");
                NavController navController = NavHostFragment.findNavController(transactionSummaryFragment2);
                MiroRoModel miroRoModel = transactionSummaryFragment2.data;
                // If the data field is unset, this throws before any navigation, so the fragment
                // must have loaded its data before this click runs the default branch.
                if (miroRoModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                int solicitudAnticipo = miroRoModel.getSolicitudAnticipo();
                MiroRoModel miroRoModel2 = transactionSummaryFragment2.data;
                // data is read a second time, and a null here throws the same
                // uninitialized-property error below.
                if (miroRoModel2 != null) {
                    // showSelection is true exactly when no resolution is present yet.
                    boolean z = miroRoModel2.getResolucion() == null;
                    HashMap map = new HashMap();
                    map.put("solicitudAnticipo", Integer.valueOf(solicitudAnticipo));
                    map.put("showSelection", Boolean.valueOf(z));
                    Bundle bundle = new Bundle();
                    // Both keys were just put into the map, so these checks always pass. For
                    // example, request 57 with no resolution yields a bundle of
                    // solicitudAnticipo=57 and showSelection=true.
                    if (map.containsKey("solicitudAnticipo")) {
                        bundle.putInt("solicitudAnticipo", ((Integer) map.get("solicitudAnticipo")).intValue());
                    }
                    if (map.containsKey("showSelection")) {
                        bundle.putBoolean("showSelection", ((Boolean) map.get("showSelection")).booleanValue());
                    }
                    navController.navigate(R.id.to_applicationAndResolutionDocumentFragment, bundle);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
        }
    }

    public TransactionSummaryClickListener(TransactionSummaryFragment transactionSummaryFragment, int i) {
        this.action = i;
        this.summaryFragment = transactionSummaryFragment;
    }
}
