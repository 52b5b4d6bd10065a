/*
 * Keeps the drawer layout's views as final references. A subclass passes them all to the one
 * constructor, which first hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view once. Nothing here looks views up, so each field holds
 * exactly what the caller supplied.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of OptionsMenuBinding, the drawer's options: the menu list, the contact rows, the social
 * buttons and the version text, each fixed at construction.
 */
public abstract class SideMenuBinding extends ViewDataBinding {

	public final ImageView btnFace;

	public final ImageView btnInsta;

	public final ImageView btnWhatsapp;

	public final ImageView btntwitter;

	public final ImageView imageView8;

	public final LinearLayout linearLayout;

	public final LinearLayout linearLayout3;

	public final LinearLayout lytMail;

	public final LinearLayout lytPhone;

	public final RecyclerView recyclerViewOptionsMenu;

	public final TextView textVersion;

	/**
	 * This field is typed as View, not TextView, so only View methods reach it without a cast; the
	 * same holds for textView13.
	 */
	public final View textView12;

	public final View textView13;

	/**
	 * Arguments must come in the fields' order. The four ImageViews and four LinearLayouts share
	 * types, so a swap still compiles but binds the wrong view.
	 */
	public SideMenuBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnFace, ImageView btnInsta, ImageView btnWhatsapp, ImageView btntwitter, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout3, LinearLayout lytMail, LinearLayout lytPhone, RecyclerView recyclerViewOptionsMenu, TextView textVersion, View textView12, View textView13) {
		super(bindingComponent, root, localFieldCount);
		this.btnFace = btnFace;
		this.btnInsta = btnInsta;
		this.btnWhatsapp = btnWhatsapp;
		this.btntwitter = btntwitter;
		this.imageView8 = imageView8;
		this.linearLayout = linearLayout;
		this.linearLayout3 = linearLayout3;
		this.lytMail = lytMail;
		this.lytPhone = lytPhone;
		this.recyclerViewOptionsMenu = recyclerViewOptionsMenu;
		this.textVersion = textVersion;
		this.textView12 = textView12;
		this.textView13 = textView13;
	}
}
