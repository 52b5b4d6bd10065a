/*
 * Hosts a two-page pager with swiping turned off: a NormalPersonalFragment page, then a
 * NormalDocsFragment page. The current page is mirrored in the integer LiveData of an
 * activity-scoped FormViewModel, which PageObserver watches. On page 1, a back press moves back
 * one page. On page 0, it hides the keyboard, pops the navigation back stack and posts a "KEY"
 * result with COMPLETE set to false. Touches reported through TouchEvents reset the host
 * activity's session timer. onDestroyView disables and removes the back callback and unregisters
 * the touch listener.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales;

import app.adapters.FragmentListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.clicks.ClickDispatcher;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.HomeHostActivity;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.PageObserver;

import app.binding.ToolbarPagerBaseBinding;

import afiliado.ui.form.FormViewModel;
import afiliado.ui.form.NormalDocsFragment;
import afiliado.ui.form.NormalPersonalFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import app.touch.TouchEvents;
import app.touch.TouchObserver;

public final class EdicionDatosPersonalesRoot extends Fragment {

    /**
     * Resolved without locking on the first getViewModel call. ActivityStoreProvider puts the
     * instance in the activity's store, so it outlives this fragment's view and is shared with any
     * fragment that resolves it the same way.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new EdicionViewModelResolver(this, null, null, new ActivityStoreProvider(this), null)
    );

    /**
     * Kept so that onDestroyView unregisters the same instance that onViewCreated registered.
     */
    public TouchObserver backCallbackListener;

    private final int DEFAULT_PAGE = 0;

    public ToolbarPagerBaseBinding binding;

    /**
     * Created enabled. It is re-enabled and added against the view lifecycle in onViewCreated,
     * then disabled and removed in onDestroyView.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            handleBackNavigation();
        }
    };

    /**
     * Example: a back press on page 1 moves the pager to page 0 and writes 0 into the LiveData. A
     * second press, now on page 0, leaves the screen.
     */
    public final void handleBackNavigation() {
        if (binding.pager.getCurrentItem() == 0) {
            ExtensionsKt.hideKeyboard(this);
            NavHostFragment.findNavController(this).popBackStack();
            // Posted after popping, under the key "KEY" with COMPLETE false, so a listener for
            // that key learns that the flow was left unfinished.
            FragmentKt.setFragmentResult(
                    this,
                    "KEY",
                    BundleKt.bundleOf(
                            new Pair[]{new Pair<>("COMPLETE", false)}
                    )
            );
        } else {
            int p = binding.pager.getCurrentItem() - 1;
            binding.pager.setCurrentItem(p);
            // The LiveData is written after the pager is moved, so its observers hold the same
            // page index as the pager.
            getViewModel().getIntegerLiveData().setValue(p);
        }
    }

    public final FormViewModel getViewModel() {
        return (FormViewModel) viewModel.getValue();
    }

    /**
     * Given a supplier instead of the pager itself, because this field is initialized at
     * construction, while binding is only assigned later in onCreateView.
     */
    public final Observer<Integer> pageObserver = new PageObserver(() -> binding.pager);

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with no parent, so the container argument is not used. The binding is kept for
        // onViewCreated and the back handler.
        binding = (ToolbarPagerBaseBinding) ViewDataBinding.inflateInternal(
                getLayoutInflater(), R.layout.fragment_edicion_datos_personales_root, null, false, null);
        return binding.c;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        backPressedCallback.setEnabled(false);
        backPressedCallback.remove();
        // Unregisters the listener from onViewCreated, so touches after the view is gone no longer
        // reach the session timer.
        TouchEvents.INSTANCE.unregister(backCallbackListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this));
        backCallbackListener = new TouchObserver() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                FragmentActivity activity = requireActivity();
                // The timer is reset only when the host is a HomeHostActivity with a non-null
                // sessionTimer; in every other case the touch is ignored.
                HomeHostActivity hha = activity instanceof HomeHostActivity ? (HomeHostActivity) activity : null;
                if (hha != null && hha.sessionTimer != null) {
                    hha.sessionTimer.onUserInteraction();
                }
            }
        };

        // Every touch on this screen counts as user interaction for the session timer
        TouchEvents.INSTANCE.register(this, backCallbackListener);

        // With swiping off, the page changes only through code that calls setCurrentItem on the
        // pager.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(
                new FragmentListAdapter(
                        getParentFragmentManager(),
                        getLifecycle(),
                        kotlin.collections.CollectionsKt.listOf(
                                new Fragment[]{
                                        new NormalPersonalFragment(),
                                        new NormalDocsFragment()
                                }
                        )
                )
        );
        // Reset to page 0 before observing. The activity-scoped view model can outlive this view,
        // so a recreated view would otherwise open on a stale page.
        getViewModel().getIntegerLiveData().setValue(DEFAULT_PAGE);
        getViewModel().getIntegerLiveData().observe(getViewLifecycleOwner(), pageObserver);

        backPressedCallback.setEnabled(true);
        // Registered with the view lifecycle owner, so the dispatcher also drops the callback when
        // the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
    }

}
