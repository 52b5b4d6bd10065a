package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Shared base for screens made of a toolbar, a web view and a progress bar. All three views are
 * fixed once, in the constructor.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
	public static final int sLayoutVersion = 0;
	public WebViewBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, WebView webView, LinearProgressIndicator progressBar) {
		super(bindingComponent, root, localFieldCount);
		this.toolbar = toolbar;
		this.webView = webView;
		this.progressBar = progressBar;
	}
	public final MaterialToolbar toolbar;
	public final WebView webView;
	public final LinearProgressIndicator progressBar;
}
