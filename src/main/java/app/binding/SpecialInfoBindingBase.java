/*
 * Declares the base for a binding that shows an InformacionEspecialDTO. The constructor keeps the
 * continue button, the CoordinatorLayout root and the toolbar in public final fields, and a
 * subclass supplies setInformacionEspecial to store the DTO and refresh its views.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SpecialInfoBindingBase extends ViewDataBinding {
	public static final int sLayoutVersion = 0;
	public SpecialInfoBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton buttonContinuar, CoordinatorLayout layoutRoot, MaterialToolbar toolbar, TextInputLayout layoutCodigoAfp, TextInputLayout layoutFacturacion, TextInputLayout layoutFechaIngreso, TextInputLayout layoutFechaLabora, TextInputLayout layoutObservaciones) {
		super(bindingComponent, root, localFieldCount);
		this.buttonContinuar = buttonContinuar;
		this.layoutRoot = layoutRoot;
		this.toolbar = toolbar;
	}
	public final MaterialButton buttonContinuar;
	public final CoordinatorLayout layoutRoot;
	public final MaterialToolbar toolbar;
	/**
	 * This field holds the DTO the setter receives; the base class itself never reads it.
	 */
	public InformacionEspecialDTO mInformacionEspecial;

	public abstract void setInformacionEspecial(InformacionEspecialDTO mInformacionEspecial);
}
