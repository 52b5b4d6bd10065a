/*
 * Shows a web page, whose URL comes from a string resource, in a WebView with JavaScript enabled,
 * under a toolbar whose navigation button uses a shared click handler. A progress indicator
 * follows the page load. onCreateView stores the binding and sets the status bar color.
 * onViewCreated wires the toolbar, installs the progress callback and starts the load, and
 * onDestroyView clears the WebView's cache, form data and history.
 */
package com.renreria.crecer.app.android.views.welcome.welcome.afiliacion_digital;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.binding.AbstractWebViewBinding;

import views.clicks.ClickHandler;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import runtime.Intrinsics;

public final class AfiliacionDigital extends Fragment {
    public static final int defaultValue = 0;
    public AbstractWebViewBinding binding;

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AbstractWebViewBinding bindingBase = AbstractWebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bindingBase, "inflate(layoutInflater)");
        binding = bindingBase;

        // The color is set here rather than in onResume, so it is applied once per view creation;
        // the flag is false here, while the other two screens pass true.
        ExtensionsKt.setStatusBarColor2(requireActivity(), R.color.afiliacion_dark, false);

        AbstractWebViewBinding rootBinding = binding;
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
        AbstractWebViewBinding toolbarBinding = binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        toolbarBinding.toolbar.setNavigationOnClickListener(ClickHandler.afiliacionListener);
        AbstractWebViewBinding webViewBinding = binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = webViewBinding.webView;
        WebSettings settings = webView.getSettings();
        // This enables JavaScript for every page this WebView loads; the SetJavaScriptEnabled lint
        // warning is suppressed on the method.
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Called on each progress change, with values from 0 to 100; the anonymous class
                // reaches the fragment's binding through the outer instance.
                AbstractWebViewBinding progressBinding = AfiliacionDigital.this.binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progressBinding.progressIndicator.setProgress(newProgress);
                // The indicator is hidden only at exactly 100, and nothing here makes it visible
                // again, so later loads in the same view update an indicator that stays hidden.
                if (newProgress == 100){
                    AbstractWebViewBinding hideBinding = AfiliacionDigital.this.binding;
                    if (hideBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar = hideBinding.progressIndicator;
                    Intrinsics.checkNotNullExpressionValue(progressBar,"binding.progressBar4");
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(getString(R.string.url_afiliacion));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AbstractWebViewBinding webViewBinding = binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = webViewBinding.webView;
        // Passing true also deletes the cache's disk files; all three clears run on each view
        // destruction, so a recreated view starts without earlier cached pages, form entries or
        // back history.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
    }
}
