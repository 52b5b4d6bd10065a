package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds only views. There are no bindable properties, so it has no dirty tracking or setters.
 */
public abstract class AbstractWebViewBinding extends ViewDataBinding {

	public static final int VERSION = 0;

	public final LinearProgressIndicator progressIndicator;

	public final MaterialToolbar toolbar;

	public final WebView webView;

	/**
	 * Parameter order (toolbar, webView, progressIndicator) differs from field order. Callers must
	 * follow the parameters.
	 */
	public AbstractWebViewBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, WebView webView, LinearProgressIndicator progressIndicator) {
		super(bindingComponent, root, localFieldCount);
		this.toolbar = toolbar;
		this.webView = webView;
		this.progressIndicator = progressIndicator;
	}

}
