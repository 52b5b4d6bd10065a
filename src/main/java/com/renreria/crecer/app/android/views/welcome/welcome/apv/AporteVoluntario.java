/*
 * Loads a web page, with its URL read from a string resource, into a WebView with JavaScript on,
 * and drives a progress bar from the load progress. onViewCreated uses the binding stored in
 * onCreateView to wire the toolbar's navigation button and the WebView. The progress callback and
 * onDestroyView also read that binding, and onDestroyView wipes the WebView's cache, form data and
 * history. Each read throws if the binding was never set.
 */
package com.renreria.crecer.app.android.views.welcome.welcome.apv;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.binding.WebViewBindingBase;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import app.afiliado.datoscontacto.FragmentClickListener;

import runtime.Intrinsics;

public final class AporteVoluntario extends Fragment {
    public static final int defaultValue = 0;
    public WebViewBindingBase binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout for this fragment
        WebViewBindingBase bindingBase = WebViewBindingBase.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bindingBase, "inflate(layoutInflater)");
        binding = bindingBase;

        // Applied once when the view is created, with true as the flag, matching the call in
        // WelcomeFragment.onResume rather than the false used by AfiliacionDigital.
        ExtensionsKt.setStatusBarColor2(requireActivity(), R.color.ahorro_dark, true);

        WebViewBindingBase rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        WebViewBindingBase toolbarBinding = binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The navigation listener is a shared static instance taken from FragmentClickListener,
        // not one built for this fragment.
        toolbarBinding.toolbar.setNavigationOnClickListener(FragmentClickListener.ap);
        WebViewBindingBase webViewBinding = binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = webViewBinding.webView;
        WebSettings settings = webView.getSettings();
        // JavaScript is switched on for every page loaded here, which is why the method suppresses
        // the SetJavaScriptEnabled lint check.
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                WebViewBindingBase progressBinding = AporteVoluntario.this.binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // newProgress, from 0 to 100, is copied straight into the bar's progress; for
                // example, 40 sets it to 40.
                progressBinding.progressBar.setProgress(newProgress);
                // Only the exact value 100 hides the bar, and nothing sets it back to visible for
                // later loads.
                if (newProgress == 100){
                    WebViewBindingBase hideBinding = AporteVoluntario.this.binding;
                    if (hideBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar = hideBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar,"binding.progressBar3");
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(getString(R.string.url_aporte));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WebViewBindingBase webViewBinding = binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = webViewBinding.webView;
        // Passing true removes the disk cache files as well; with form data and history also
        // cleared, none of this view's cached pages, saved form entries or back list is kept in
        // the WebView.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
    }
}
