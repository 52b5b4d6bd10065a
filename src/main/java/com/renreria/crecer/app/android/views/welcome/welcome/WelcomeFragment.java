/*
 * Builds the welcome screen: it inflates the view binding, wires the entry buttons and the four
 * contact buttons to action objects, and loads the welcome image into the logo. onCreateView must
 * run before onViewCreated, because it stores the binding that every later step reads. Each of
 * those reads checks for null and throws if the binding was never set. onResume sets the status
 * bar to white each time the fragment returns to the foreground.
 */
package com.renreria.crecer.app.android.views.welcome.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.welcome.actions.AffiliationNavigationAction;
import app.welcome.actions.ApvNavigationAction;
import app.welcome.actions.BiometricsGatewayAction;
import app.welcome.actions.FingerprintLoginAction;
import app.welcome.actions.WelcomeClickListener;

import app.binding.HomeMenuBindingBase;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import com.bumptech.glide.request.BaseRequestOptions;

import runtime.Intrinsics;

public final class WelcomeFragment extends Fragment {
    public static final int defaultValue = 0;
    /**
     * Set in onCreateView and only read after that, so it stays null until the view has been
     * inflated.
     */
    public HomeMenuBindingBase binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The inflater parameter is only null-checked; the binding is inflated with the fragment's
        // own getLayoutInflater instead.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout for this fragment
        HomeMenuBindingBase bindingBase = HomeMenuBindingBase.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bindingBase, "inflate(layoutInflater)");
        binding = bindingBase;
        // The root view goes back to the framework, which then passes it to onViewCreated.
        return bindingBase.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only at creation, so white is reapplied whenever this
        // fragment comes back into view.
        ExtensionsKt.setStatusBarColor2(requireActivity(), android.R.color.white, true);
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        HomeMenuBindingBase homeMenuBindingBase = binding;
        // Every read of binding repeats this check; throw null after the helper call ends the
        // branch for the compiler, which cannot see that the helper throws.
        if (homeMenuBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton btnEnter = homeMenuBindingBase.buttonEnter;
        Intrinsics.checkNotNullExpressionValue(btnEnter, "binding.btnEnter");
        // Each of the four entry buttons gets its own action object, built with this fragment, and
        // setOnClick attaches it.
        ExtensionsKt.setOnClick(btnEnter, new FingerprintLoginAction(WelcomeFragment.this));
        HomeMenuBindingBase homeMenuBindingBase2 = binding;
        if (homeMenuBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton btnCheckAlive = homeMenuBindingBase2.buttonCheckAlive;
        Intrinsics.checkNotNullExpressionValue(btnCheckAlive, "binding.checkIsAliveButton");
        ExtensionsKt.setOnClick(btnCheckAlive, new BiometricsGatewayAction(WelcomeFragment.this));
        HomeMenuBindingBase homeMenuBindingBase3 = binding;
        if (homeMenuBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton btnAhorro = homeMenuBindingBase3.buttonAhorroVoluntario;
        Intrinsics.checkNotNullExpressionValue(btnAhorro, "binding.ahorroVoluntario");
        ExtensionsKt.setOnClick(btnAhorro, new ApvNavigationAction(WelcomeFragment.this));
        HomeMenuBindingBase homeMenuBindingBase4 = binding;
        if (homeMenuBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton btn19 = homeMenuBindingBase4.button19;
        Intrinsics.checkNotNullExpressionValue(btn19, "binding.button19");
        ExtensionsKt.setOnClick(btn19, new AffiliationNavigationAction(WelcomeFragment.this));
        HomeMenuBindingBase homeMenuBindingBase5 = binding;
        if (homeMenuBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeMenuBindingBase5.fabMenu.setIconAnimated(false);
        HomeMenuBindingBase homeMenuBindingBase6 = binding;
        if (homeMenuBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One WelcomeClickListener class serves all four contact buttons, and only the integer
        // differs between them: 0 to 3 in the order they are wired here.
        homeMenuBindingBase6.fabFacebook.setOnClickListener(new WelcomeClickListener(this, 0));
        HomeMenuBindingBase homeMenuBindingBase7 = binding;
        if (homeMenuBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeMenuBindingBase7.fabMail.setOnClickListener(new WelcomeClickListener(this, 1));
        HomeMenuBindingBase homeMenuBindingBase8 = binding;
        if (homeMenuBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeMenuBindingBase8.fabPhone.setOnClickListener(new WelcomeClickListener(this, 2));
        HomeMenuBindingBase homeMenuBindingBase9 = binding;
        if (homeMenuBindingBase9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeMenuBindingBase9.fabWhatsapp.setOnClickListener(new WelcomeClickListener(this, 3));
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity activity = requireActivity();
        HomeMenuBindingBase homeMenuBindingBase10 = binding;
        if (homeMenuBindingBase10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView logoCenter = homeMenuBindingBase10.imageLogo;
        Intrinsics.checkNotNullExpressionValue(logoCenter, "binding.logoCenter");
        // Both values are already known to be non-null here, since requireActivity never returns
        // null and logoCenter was just checked, so these checks cannot fail.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(logoCenter, "img");
        // Load the welcome image into the logo; load errors are ignored
        try {
            BaseRequestOptions requestOptions = Glide.with(activity).load(R.drawable.user_welcome);
            // centerInside scales the drawable down to fit inside the ImageView without cropping,
            // and the result is cast back to RequestBuilder so that into can be called.
            Objects.requireNonNull(requestOptions);
            ((RequestBuilder) requestOptions.centerInside()).into(logoCenter);
        } catch (Exception e) {}
    }
}
