/*
 * Declares the view fields that home-screen bindings expose, plus a static factory that inflates
 * fragment_welcome. A subclass such as HomeBinding finds the views and passes them to the
 * constructor. The constructor stores the four buttons, the root layout, the floating action menu
 * with its four buttons and the logo image in public final fields that stay fixed for the
 * binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.button.MaterialButton;
import com.renreria.crecer.app.android.R;

public abstract class HomeMenuBindingBase extends ViewDataBinding {
	public static final int sLayoutVersion = 0;
	public HomeMenuBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton buttonAhorroVoluntario, MaterialButton buttonEnter, MaterialButton button19, MaterialButton buttonCheckAlive, ConstraintLayout layoutRoot, FloatingActionMenu fabMenu, FloatingActionButton fabFacebook, FloatingActionButton fabMail, FloatingActionButton fabPhone, FloatingActionButton fabWhatsapp, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineStart, ImageView imageView, ImageView imageLogo, ConstraintLayout layoutHeader, TextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.buttonAhorroVoluntario = buttonAhorroVoluntario;
		this.buttonEnter = buttonEnter;
		this.button19 = button19;
		this.buttonCheckAlive = buttonCheckAlive;
		this.layoutRoot = layoutRoot;
		this.fabMenu = fabMenu;
		this.fabFacebook = fabFacebook;
		this.fabMail = fabMail;
		this.fabPhone = fabPhone;
		this.fabWhatsapp = fabWhatsapp;
		this.imageLogo = imageLogo;
	}
	public final MaterialButton buttonAhorroVoluntario;
	public final MaterialButton buttonEnter;
	public final MaterialButton button19;
	public final MaterialButton buttonCheckAlive;
	public final ConstraintLayout layoutRoot;
	public final FloatingActionMenu fabMenu;
	public final FloatingActionButton fabFacebook;
	public final FloatingActionButton fabMail;
	public final FloatingActionButton fabPhone;
	public final FloatingActionButton fabWhatsapp;
	public final ImageView imageLogo;

	/** Inflates fragment_welcome through the app's binder mapper. */
	public static HomeMenuBindingBase inflate(LayoutInflater inflater) {
		// With a null parent and attachToParent false, the root comes back detached and without
		// parent layout params, so the caller must add it to a view tree. The generic result is
		// cast to HomeMenuBindingBase here, which throws ClassCastException if the binding created
		// for fragment_welcome is of another type.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, null, false);
	}
}
