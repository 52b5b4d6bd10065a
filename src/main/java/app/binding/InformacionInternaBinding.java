/*
 * Abstract base for bindings that display an InformacionInternaDTO. It keeps the button, the root
 * coordinator layout, one input layout and the toolbar. setInformacion is left to a subclass such
 * as DatosContactoBinding, which raises a dirty bit and requests a rebind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InformacionInternaBinding extends ViewDataBinding {

    /**
     * DatosContactoBinding reads this field on each binding pass. Assigning it directly, rather
     * than through setInformacion, does not schedule a pass.
     */
    public InformacionInternaDTO informacion;

    public static final int NO_ID = 0;
    public final MaterialButton button;
    public final CoordinatorLayout rootLayout;
    public final TextInputLayout inputLayout;
    public final MaterialToolbar toolbar;


    public InformacionInternaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialButton button1, ConstraintLayout datosContactoConst, CoordinatorLayout rootLayout,
                                     TextInputLayout textInputLayout10, TextInputLayout textInputLayout11, TextInputLayout textInputLayout5,
                                     TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout9,
                                     TextInputLayout textInputLayout, TextInputLayout textinputMail, MaterialToolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button= button1;
        this.rootLayout = rootLayout;
        // inputLayout is the textInputLayout9 argument, the layout DatosContactoBinding shows or
        // hides depending on whether the residence address is null.
        this.inputLayout = textInputLayout9;
        this.toolbar = toolbar2;
    }


    public abstract void setInformacion(InformacionInternaDTO informacion);

}
