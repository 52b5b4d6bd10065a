/*
 * Gives the profile form's binding a type of its own. It adds only a constant and a constructor
 * that forwards the bindings component, the root view, the field count and the form's views
 * unchanged to AbstractInputFormBinding.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.AbstractInputFormBinding;

/**
 * The binding of fragment_my_profile as MyProfileFragment names it; NupFormBinding, which the
 * mapper builds for that layout, extends it.
 */
public abstract class FragmentMyProfileBinding extends AbstractInputFormBinding {
	public static final int BINDING_ID = 0;

	/**
	 * The four input layouts, the dual-info group, the status text, the toolbar title, the toolbar
	 * and the footer are handed on in the same order as the superclass takes them.
	 */
	public FragmentMyProfileBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour, RelativeLayout targetDualInfoGroup, TextView statusTextView, MaterialTextView toolbarTitle, MaterialToolbar toolbar, TextView footer) {
		super(bindingComponent, root, localFieldCount, inputLayoutOne, inputLayoutTwo, inputLayoutThree, inputLayoutFour, targetDualInfoGroup, statusTextView, toolbarTitle, toolbar, footer);
	}
}
