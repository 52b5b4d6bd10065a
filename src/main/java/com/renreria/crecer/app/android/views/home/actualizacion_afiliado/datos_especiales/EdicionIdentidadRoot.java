/*
 * Hosts a two-page identity edit flow in a ViewPager2 whose swiping is turned off, so pages move
 * only through code. The page index lives in the intState of a StateViewModel that is resolved
 * with the activity's ViewModelStore. onViewCreated resets that index to 0 and observes it with
 * PageObserver, which is given a supplier of the pager. Back presses go to handleBackNavigation,
 * which either steps back one page or leaves the screen and sends COMPLETE false under "KEY".
 * While the view exists, touches are forwarded to the host activity's session timer.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales;

import app.clicks.ClickDispatcher;
import app.clicks.UserInteractionListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.FragmentListAdapter;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.session_manager.MasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.HomeHostActivity;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.PageObserver;

import app.binding.IdentityEditBinding;

import app.afiliado.form.IdentityDocsEditFragment;
import app.afiliado.form.IdentityEditFragment;
import app.afiliado.form.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ktx.Compat;
import ktx.FragmentResults;
import ktx.KtxHelpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import app.touch.TouchEvents;
import app.touch.TouchObserver;

public final class EdicionIdentidadRoot extends Fragment {
    public static final int CLASS_INIT;
    public IdentityEditBinding binding;
    /**
     * Kept so that onDestroyView can unregister the same observer instance that onViewCreated
     * registered with TouchEvents.
     */
    public TouchObserver touchListener;
    /**
     * LazyThreadSafetyMode.NONE means there is no locking, so the first getValue must not race
     * with another thread; in this class it first runs from onViewCreated, on the main thread.
     */
    public final Lazy viewModel;
    /**
     * Created enabled, enabled again in onViewCreated, and disabled and removed in onDestroyView,
     * so a back press after the view is gone never reaches handleBackNavigation.
     */
    public final OnBackPressedCallback backCallback;
    /**
     * Built in the constructor but only observed from onViewCreated, after binding is set. The
     * supplier reads binding.pager at call time, so it returns the pager of the current view even
     * after the view has been recreated.
     */
    public final Observer<Integer> pageIndexObserver;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater inflater = getLayoutInflater();
        int classInit = IdentityEditBinding.DEFAULT_VALUE;
        androidx.databinding.b_2 defaultComponent = androidx.databinding.d_2.a;
        IdentityEditBinding inflate = (IdentityEditBinding) ViewDataBinding.g(inflater,
                R.layout.fragment_edicion_identidad_root, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        return inflate.c;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.backCallback.setEnabled(false);
        this.backCallback.remove();
        TouchEvents.INSTANCE.unregister(this.touchListener);
    }

    public final StateViewModel getViewModel() {
        return (StateViewModel) this.viewModel.getValue();
    }

    public EdicionIdentidadRoot() {
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // The store provider passes the activity's ViewModelStore, not this fragment's, to the
        // resolver.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new KoinViewModelProvider(this, null, null, storeProvider, null));
        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                EdicionIdentidadRoot root = EdicionIdentidadRoot.this;
                int classInit = EdicionIdentidadRoot.CLASS_INIT;
                // While the callback is enabled, the dispatcher gives it every system back press,
                // so even on the first page the default back behaviour is replaced by
                // handleBackNavigation.
                root.handleBackNavigation();
            }
        };
        this.pageIndexObserver = new PageObserver(() -> binding.pager);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        IdentityEditBinding identityEditBinding = this.binding;
        if (identityEditBinding != null) {
            identityEditBinding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this));
            // Any touch on this screen counts as user activity for the session timer.
            TouchObserver touchObserver = touchListener = new TouchObserver() {
                @Override
                public void onTouchEvent(MotionEvent event) {
                    FragmentActivity fragmentActivity = EdicionIdentidadRoot.this.requireActivity();
                    MasterActivity activity;
                    // Only a HomeHostActivity host is used; any other host leaves activity null
                    // and the touch is ignored. A null sessionTimer also means nothing is
                    // reported.
                    if (fragmentActivity instanceof HomeHostActivity) {
                        activity = (HomeHostActivity) fragmentActivity;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        UserInteractionListener sessionTimer = activity.sessionTimer;
                        if (sessionTimer != null) {
                            sessionTimer.onUserInteraction();
                        }
                    }
                }
            };
            TouchEvents.INSTANCE.register(this, touchObserver);
            IdentityEditBinding identityEditBinding2 = this.binding;
            if (identityEditBinding2 != null) {
                identityEditBinding2.pager.setUserInputEnabled(false);
                IdentityEditBinding identityEditBinding3 = this.binding;
                if (identityEditBinding3 != null) {
                    ViewPager2 viewPager2 = identityEditBinding3.pager;
                    FragmentManager fragmentManager = getParentFragmentManager();
                    androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                    // Page 0 is IdentityEditFragment and page 1 is IdentityDocsEditFragment;
                    // handleBackNavigation treats index 0 as the exit point.
                    List list = Compat.listOf(new Fragment[]{new IdentityEditFragment(), new IdentityDocsEditFragment()});
                    viewPager2.setAdapter(new FragmentListAdapter(fragmentManager, lifecycle, list));
                    // Reset before observing, so each new view starts on page 0 even if the
                    // activity-held view model still holds a later index. LiveData then delivers 0
                    // to pageIndexObserver once the view lifecycle is started.
                    getViewModel().getIntState().setValue(0);
                    getViewModel().getIntState().observe(getViewLifecycleOwner(), this.pageIndexObserver);
                    this.backCallback.setEnabled(true);
                    // Tied to the view lifecycle owner, so the dispatcher also drops the callback
                    // when the view is destroyed.
                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backCallback);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // On the first page leaves the screen and reports the edit as not completed; otherwise goes back one page.
    public final void handleBackNavigation() {
        IdentityEditBinding identityEditBinding = this.binding;
        if (identityEditBinding != null) {
            // Example: on page 1, currentItem becomes 0, and both the pager and intState are set
            // to 0 so they agree. On page 0 the else branch leaves the screen instead.
            if (identityEditBinding.pager.getCurrentItem() != 0) {
                int currentItem = identityEditBinding.pager.getCurrentItem() - 1;
                IdentityEditBinding identityEditBinding2 = this.binding;
                if (identityEditBinding2 != null) {
                    identityEditBinding2.pager.setCurrentItem(currentItem);
                    getViewModel().getIntState().setValue(Integer.valueOf(currentItem));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ExtensionsKt.hideKeyboard(this);
                Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
                // The result is set after popping. It carries the "KEY" and COMPLETE false that
                // DatosIdentidad's listener reads to show its cancellation warning.
                NavHostFragment.findNavController(this).popBackStack();
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair("COMPLETE", Boolean.FALSE);
                FragmentResults.setFragmentResult(this, "KEY", KtxHelpers.bundleOf(pairArr));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
