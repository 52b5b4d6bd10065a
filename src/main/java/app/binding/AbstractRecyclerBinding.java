/*
 * Abstract data-binding base for a screen that lists items in a RecyclerView inside a
 * NestedScrollView, with cancel and save buttons, a terms check box and a nullable editable flag
 * whose setter a subclass implements. Its static inflate builds the view from
 * fragment_normal_documentos and returns the binding created for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renreria.crecer.app.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

	public static final int VERSION = 0;

	@NonNull
	public final MaterialButton cancelButton;
	
	@NonNull
	public final MaterialButton saveButton;

	@NonNull
	public final MaterialCheckBox termsCheckBox;

	@NonNull
	public final NestedScrollView scrollContainer;

	@NonNull
	public final RecyclerView itemList;
	
	/**
	 * Nullable, so code reading it directly must handle null as well as true and false.
	 */
	@Nullable
	@Bindable
	public Boolean editable;

	// The terms box again, under the name NormalDocsFragment and its listeners use.
	@NonNull
	public final MaterialCheckBox acceptCheckBox;

	/**
	 * The cast throws ClassCastException if the binding generated for this layout is not an
	 * AbstractRecyclerBinding; the null last argument supplies no binding component.
	 */
	public static AbstractRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (AbstractRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_normal_documentos, parent, attachToParent, null);
	}

	public AbstractRecyclerBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, MaterialButton saveButton, MaterialCheckBox termsCheckBox, NestedScrollView scrollContainer, RecyclerView itemList, MaterialTextView headerText, MaterialTextView footerText) {
		super(bindingComponent, root, localFieldCount);
		this.cancelButton = cancelButton;
		this.saveButton = saveButton;
		this.termsCheckBox = termsCheckBox;
		this.scrollContainer = scrollContainer;
		this.itemList = itemList;
		this.acceptCheckBox = termsCheckBox;
	}

	public abstract void setEditable(@Nullable Boolean editable);
}
