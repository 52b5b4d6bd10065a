/*
 * Binds a screen made of a toolbar, a WebView and a linear progress indicator under a
 * CoordinatorLayout root, and tracks pending work in a long of flags guarded by the instance lock.
 * The public constructor passes the array from ViewDataBinding.j to the private one. The private
 * constructor casts the slots to the three view types for the AbstractWebViewBinding constructor.
 * Construction leaves the flags at 0x1, so f() reports true until c() zeroes them. c() touches no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class AfiliacionDigitalBinding extends AbstractWebViewBinding {
    /**
     * Each number paired with an id is the slot the private constructor casts: 1 the toolbar, 2
     * the WebView, 3 the progress indicator. Slot 0, the CoordinatorLayout root, has no entry and
     * only has its tag cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.afiliacionDigitalToolbar, 1);
        sViewsWithIds.put(R.id.afiliacionDigitalWebView, 2);
        sViewsWithIds.put(R.id.progressBar4, 3);
    }

    public AfiliacionDigitalBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
    }

    private AfiliacionDigitalBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],

                (WebView) bindings[2],

                (LinearProgressIndicator) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public void c()  {
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
