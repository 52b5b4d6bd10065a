/*
 * Serves as the base for bindings of a toolbar, a WebView and a linear progress indicator, such as
 * ApvWebViewBinding. It stores the three views as public final fields and offers a factory that
 * inflates fragment_aporte_voluntario.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renreria.crecer.app.android.R;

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

	/** Inflates fragment_aporte_voluntario through the app's binder mapper. */
	public static WebViewBindingBase inflate(LayoutInflater inflater) {
		// With no parent and attachToParent false, the caller must attach the root. The return
		// casts the generic result and throws ClassCastException if that layout's binding is not a
		// WebViewBindingBase.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_aporte_voluntario, null, false);
	}
}
