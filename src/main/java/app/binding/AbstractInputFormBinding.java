/*
 * Abstract data-binding base for a form with four text-input layouts, a status line, a toolbar
 * title and a footer. It keeps final references to those views and declares eight nullable string
 * properties, each with an abstract setter that a subclass implements to record the change and
 * refresh the matching views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractInputFormBinding extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;

	@NonNull
	public final TextInputLayout inputLayoutOne;

	@NonNull
	public final TextInputLayout inputLayoutTwo;

	@NonNull
	public final TextInputLayout inputLayoutThree;

	@NonNull
	public final TextInputLayout inputLayoutFour;

	@NonNull
	public final TextView statusTextView;

	@NonNull
	public final MaterialTextView toolbarTitle;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final TextView footer;

	@Bindable
	public String valueOne;
	
	@Bindable
	public String valueTwo;
	
	@Bindable
	public String documentNumber;

	@Bindable
	public String statusText;

	@Bindable
	public String nup;

	@Bindable
	public String firstName;

	@Bindable
	public String lastName;

	@Bindable
	public String contactName;

	/**
	 * Arguments are positional, so a subclass's cast list has to follow exactly this order; super
	 * runs first, as Java requires, before the views are stored.
	 */
	public AbstractInputFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour, RelativeLayout targetDualInfoGroup, TextView statusTextView, MaterialTextView toolbarTitle, MaterialToolbar toolbar, TextView footer) {
		super(bindingComponent, root, localFieldCount);
		this.inputLayoutOne = inputLayoutOne;
		this.inputLayoutTwo = inputLayoutTwo;
		this.inputLayoutThree = inputLayoutThree;
		this.inputLayoutFour = inputLayoutFour;
		this.statusTextView = statusTextView;
		this.toolbarTitle = toolbarTitle;
		this.toolbar = toolbar;
		this.footer = footer;
	}

	/**
	 * All eight setters accept null; in NupFormBinding's overrides of the same names, five of them
	 * hide the matching input layout when given null.
	 */
	public abstract void setValueOne(@Nullable String valueOne);
	public abstract void setValueTwo(@Nullable String valueTwo);
	public abstract void setDocumentNumber(@Nullable String documentNumber);
	public abstract void setStatusText(@Nullable String statusText);
	public abstract void setNup(@Nullable String nup);
	public abstract void setFirstName(@Nullable String firstName);
	public abstract void setLastName(@Nullable String lastName);
	public abstract void setContactName(@Nullable String contactName);
}
