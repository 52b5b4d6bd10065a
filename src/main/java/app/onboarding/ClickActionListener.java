/*
 * One click listener that serves three unrelated screens, told apart by kind. Each constructor
 * fixes kind and stores a target and a payload, and onClick casts both back according to kind.
 * Kind 0 opens the register form with the user's document data. Kind 1 runs a contact or social
 * action from the home drawer and then closes the drawer. Kind 2 navigates to the salary advance
 * application with the chosen model.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.MainDrawerBinding;
import app.salary.home.AppliesAdvanceArgs;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.AppliesAdvanceModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.HomeHostActivity;
import com.renreria.crecer.app.android.views.home.salary_advance.home.MiroRoFragment;
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment;

import kotlin.jvm.internal.Intrinsics;

import menu.ParentModel;

import java.util.ArrayList;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Set only by the constructor used: 0 for the register button, 1 for a drawer item, 2 for an
     * advance item.
     */
    public final int kind;

    /**
     * Holds the fragment for kinds 0 and 2 and the drawer item view for kind 1.
     */
    public final Object target;
    /**
     * Holds the data model for kinds 0 and 2 and the HomeHostActivity for kind 1.
     */
    public final Object payload;

    /**
     * The view becomes target and the activity becomes payload, which is the order the kind 1
     * branch casts them back in.
     */
    public ClickActionListener(final View view, final HomeHostActivity target) {
        kind = 1;

        this.target = view;
        this.payload = target;
    }

    public ClickActionListener(final NoClientInformationFragment target, final PreRegisterData payload) {
        kind = 0;

        this.target = target;
        this.payload = payload;
    }

    public ClickActionListener(final MiroRoFragment target, final AppliesAdvanceModel payload) {
        kind = 2;

        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {

            case 2:
                final MiroRoFragment fragment = (MiroRoFragment)this.target;
                final AppliesAdvanceModel data = (AppliesAdvanceModel)this.payload;

                final int noFlags = MiroRoFragment.NO_FLAGS;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Navigates through the fragment's NavController and passes the selected
                // AppliesAdvanceModel as the destination's argument.
                NavHostFragment.findNavController(fragment).navigate(new AppliesAdvanceArgs(data, null));
                break;

            case 1:
                final View view_ = (View)this.target;
                final HomeHostActivity activity = (HomeHostActivity)this.payload;

                final ArrayList<ParentModel> menu = HomeHostActivity.menuItems;
                Intrinsics.checkNotNullParameter(view_, "$view");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The id comes from the view stored at construction, while the actions receive the
                // clicked view; an id not listed only closes the drawer.
                switch (view_.getId()) {
                    case R.id.lytPhone:
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        ExtensionsKt.checkPermissions(view,
                                activity);
                        break;

                    case R.id.lytMail:
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        ExtensionsKt.sendEmail(view, activity);
                        break;

                    case R.id.btnWhatsapp:
                    case R.id.btnFace:
                    case R.id.btnInsta:
                    case R.id.btntwitter:
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        ExtensionsKt.onSocialClick(activity, view);
                        break;
                }
                // The drawer closes after every kind 1 click, matched or not; if binding is still
                // unset, this throws instead.
                final MainDrawerBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8388611 is Gravity.START
                binding.drawerLayout.closeDrawer(8388611);

                break;

            default:
                final NoClientInformationFragment fragment_ = (NoClientInformationFragment)this.target;
                final PreRegisterData data_ = (PreRegisterData)this.payload;

                NoClientInformationFragment.Factory factory = NoClientInformationFragment.FACTORY;

                Intrinsics.checkNotNullParameter(fragment_, "this$0");
                Intrinsics.checkNotNullParameter(data_, "$data");
                // Uses the parent manager so RegisterFragment replaces this fragment in the same
                // container.
                FragmentTransaction fragmentTransaction = fragment_.getParentFragmentManager().beginTransaction();
                // The document type and number travel to RegisterFragment as string arguments
                // under matching keys.
                String str = data_.documentType;
                String str2 = data_.documentNumber;
                Intrinsics.checkNotNullParameter(str, "documentType");
                Intrinsics.checkNotNullParameter(str2, "documentNumber");
                RegisterFragment registerFragment = new RegisterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("documentType", str);
                bundle.putString("documentNumber", str2);
                registerFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.fragments_container, registerFragment);
                // Adding the transaction to the back stack lets the back button return to the
                // no-client screen.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
        }
    }
}
