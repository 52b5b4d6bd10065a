/*
 * Base binding that keeps a layout's ViewPager2 and MaterialToolbar as final fields and declares
 * no bound variables. It passes the component, root view and defaultId on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarPagerBaseBinding extends ViewDataBinding {

    public static final int ALL_VARIABLES;

    public final ViewPager2 pager;
    public final MaterialToolbar toolbar;

    static {
        ALL_VARIABLES = 0;
    }

    /**
     * PersonalDataEditBinding passes 0 for defaultId.
     */
    public ToolbarPagerBaseBinding(Object component, View root, int defaultId, ViewPager2 pager,
                                   MaterialToolbar toolbar) {
        super(component, root, defaultId);
        this.pager = pager;
        this.toolbar = toolbar;
    }


}
