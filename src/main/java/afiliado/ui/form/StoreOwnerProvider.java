/*
 * Builds, when invoked, a StoreOwnerHolder from the host activity's ViewModelStore and the
 * activity itself, so the fragment's view model is looked up at activity scope. It may only be
 * invoked while the fragment is attached, because requireActivity throws otherwise.
 */
package afiliado.ui.form;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Producer;
import lambdas.ArityLambda;
import owners.StoreOwnerHolder;

public final class StoreOwnerProvider extends ArityLambda implements Producer {
      public final Fragment fragment;

      public StoreOwnerProvider(Fragment fragment) {
          super(0);
          this.fragment = fragment;
      }

      @Override
      public Object produce() {
         // The activity is fetched twice, once as the ViewModelStore owner and once as the
         // FragmentActivity passed along with it.
         ComponentActivity storeOwner = this.fragment.requireActivity();
         FragmentActivity activity = this.fragment.requireActivity();
         ViewModelStore store = storeOwner.getViewModelStore();
         return new StoreOwnerHolder(store, activity);
      }
   }
