/*
 * Adds no views or methods of its own. Its one constructor forwards every argument, unchanged and
 * in order, to SpecialInfoBindingBase.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of InformacionEspecialBindingImpl. The views and the DTO variable are those of
 * SpecialInfoBindingBase, which the screens cast to.
 */
public abstract class SpecialInfoBinding extends SpecialInfoBindingBase {
	/**
	 * Several parameters are TextInputLayouts, so they must follow the base constructor's order. A
	 * swap still compiles but binds the wrong layout.
	 */
	public SpecialInfoBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton buttonContinuar, CoordinatorLayout layoutRoot, MaterialToolbar toolbar, TextInputLayout layoutCodigoAfp, TextInputLayout layoutFacturacion, TextInputLayout layoutFechaIngreso, TextInputLayout layoutFechaLabora, TextInputLayout layoutObservaciones) {
		super(bindingComponent, root, localFieldCount, buttonContinuar, layoutRoot, toolbar, layoutCodigoAfp, layoutFacturacion, layoutFechaIngreso, layoutFechaLabora, layoutObservaciones);
	}
}
