/*
 * Abstract data-binding base for a web page screen made of a toolbar, a WebView and a linear
 * progress indicator, with a static inflate for its layout.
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

public abstract class AbstractWebViewBinding extends ViewDataBinding {

	public static final int VERSION = 0;

	public final LinearProgressIndicator progressIndicator;

	public final MaterialToolbar toolbar;

	public final WebView webView;

	public AbstractWebViewBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, WebView webView, LinearProgressIndicator progressIndicator) {
		super(bindingComponent, root, localFieldCount);
		this.toolbar = toolbar;
		this.webView = webView;
		this.progressIndicator = progressIndicator;
	}

	/** Inflates fragment_afiliacion_digital through the app's binder mapper. */
	public static AbstractWebViewBinding inflate(LayoutInflater inflater) {
		// With a null parent and attachToParent false, the root comes back detached and its
		// layout_ attributes get no parent LayoutParams, so the caller must add it to a container.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_afiliacion_digital, null, false);
	}

}
