/*
 * Turns four values into view state for an identity-editing form. The DTO fills the
 * document-number and expedition-date fields; active hides or shows two layouts and two labels;
 * inputType sets the number field's input type; and maxLength sets its length filter. Each setter
 * stores its value, raises one dirty bit (0x1 informacion, 0x2 active, 0x4 inputType, 0x8
 * maxLength) and requests a rebind, while the constructor raises 0x10. executeBindings takes and
 * clears the bits under the lock and updates only the views whose bit, or 0x10, is set.
 */
package app.binding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import bindingadapters.TextBindingAdapter;

public class IdentidadEditBinding extends IdentidadBinding {

    /**
     * Dirty bits, guarded by this object's lock. The constructor replaces the -1 start value with
     * 0x10.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps layout ids to bindings slots 7 to 25. Slots 1 to 6 have no entry and are the views
     * whose tags the constructor clears; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.identidadEdicProgress, 7);
        sViewsWithIds.put(R.id.identidadEdicContent, 8);
        sViewsWithIds.put(R.id.button16, 9);
        sViewsWithIds.put(R.id.scrollView3, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.textView53, 12);
        sViewsWithIds.put(R.id.textView54, 13);
        sViewsWithIds.put(R.id.textView55, 14);
        sViewsWithIds.put(R.id.textInputLayout27, 15);
        sViewsWithIds.put(R.id.identidadEdicDocumento, 16);
        sViewsWithIds.put(R.id.textView56, 17);
        sViewsWithIds.put(R.id.textInputLayout28, 18);
        sViewsWithIds.put(R.id.textView57, 19);
        sViewsWithIds.put(R.id.textInputLayout29, 20);
        sViewsWithIds.put(R.id.identidadEdicPais, 21);
        sViewsWithIds.put(R.id.identidadEdicDep, 22);
        sViewsWithIds.put(R.id.identidadEdicMun, 23);
        sViewsWithIds.put(R.id.textView60, 24);
        sViewsWithIds.put(R.id.textInputLayout32, 25);
    }

    public final TextInputEditText identiNumDocumento;

    public final TextInputEditText identiFechaExpedicion;

    public IdentidadEditBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots in all, 0 through 25.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 26, sViewsWithIds));
    }

    private IdentidadEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow IdentidadBinding's parameter order. For example, slot 3 becomes
        // numeroLayout, slot 5 paisLayout, and slots 2 and 4 label4 and label5, which are the four
        // views the active flag controls.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[8],
                (MaterialAutoCompleteTextView) bindings[22], (MaterialAutoCompleteTextView) bindings[16],
                (MaterialAutoCompleteTextView) bindings[23], (MaterialAutoCompleteTextView) bindings[21],
                (ProgressBar) bindings[7], (ScrollView) bindings[10], (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[18], (TextInputLayout) bindings[20], (TextInputLayout) bindings[3],(TextInputLayout) bindings[5],
                (TextInputLayout) bindings[25], (MaterialTextView) bindings[12], (MaterialTextView) bindings[13],(MaterialTextView) bindings[14],
                (MaterialTextView) bindings[17], (MaterialTextView) bindings[19], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4],(MaterialTextView) bindings[24]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.identiNumDocumento = (TextInputEditText) bindings[1];
        this.identiNumDocumento.setTag(null);
        this.identiFechaExpedicion = (TextInputEditText) bindings[6];
        this.identiFechaExpedicion.setTag(null);
        this.numeroLayout.setTag(null);
        this.paisLayout.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 matches every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so the first
            // pass applies all four values even if no setter ran.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }    }


    @Override
    public void setActive(Boolean active) {
        // Every setter here keeps the same order: field first, then its bit under the lock, then
        // notifyPropertyChanged and requestRebind. That order ensures the scheduled pass reads the
        // new value.
        this.active = active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setInformacion(InformacionEspecialDTO informacion) {
        this.informacion = informacion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setInputType(Integer inputType) {
        this.inputType = inputType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits under the lock lets a setter called in the middle of a
        // pass raise bits for a following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformacionEspecialDTO identiDatos = this.informacion;
        Boolean active = this.active;
        Integer inputType = this.inputType;
        Integer maxLength = this.maxLength;
        String identiDatosNumDocsinsim = null;
        String identiDatosFechaExpedicion = null;


        // Mask 0x11 means the DTO changed or this is the first pass. A null DTO leaves both
        // strings null, and they are still written below.
        if ((dirtyFlags & 0x11L) != 0) {
            if(identiDatos != null) {
                // read identiDatos.numDocSinSimbolos
                identiDatosNumDocsinsim = identiDatos.getNumDocSinSimbolos();
                // read identiDatos.fechaExpedicion
                identiDatosFechaExpedicion = identiDatos.getFechaExpedicion();
            }
        }

        int viewGONEViewVISIBLE = 0;
        boolean activeValue = false;
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns null into false. As a result an unset flag gives VISIBLE, and true
            // gives GONE.
            activeValue = ViewDataBinding.safeUnbox(active);
            if((dirtyFlags & 0x12L) != 0) {
                if(activeValue) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            viewGONEViewVISIBLE = activeValue ? View.GONE : View.VISIBLE;

        }

        int inputTypeValue = 0;
        // A null inputType or maxLength stays 0. On the first pass, bit 0x10 applies that 0 if the
        // setter has not run.
        if ((dirtyFlags & 0x14L) != 0 && inputType != null) {
            inputTypeValue = inputType;
        }
        int maxLengthValue = 0;
        if ((dirtyFlags & 0x18L) != 0 && maxLength != null) {
            maxLengthValue = maxLength;
        }
        if ((dirtyFlags & 0x14L) != 0 && ViewDataBinding.SDK_INT >= 3) {
            this.identiNumDocumento.setInputType(inputTypeValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // replace the first LengthFilter, or append one when none is present
            TextView view = this.identiNumDocumento;
            InputFilter[] filters = view.getFilters();
            if (filters != null) {
                boolean found = false;
                for (int index = 0; index < filters.length; index++) {
                    InputFilter filter = filters[index];
                    if (filter instanceof InputFilter.LengthFilter) {
                        // A LengthFilter whose max already equals maxLengthValue is left in place.
                        // With maxLength 10, the array [F, LengthFilter(20)] becomes [F,
                        // LengthFilter(10)].
                        if (((InputFilter.LengthFilter) filter).getMax() != maxLengthValue) {
                            filters[index] = new InputFilter.LengthFilter(maxLengthValue);
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // Existing filters keep their order. For example, [F] with maxLength 10
                    // becomes [F, LengthFilter(10)].
                    InputFilter[] extended = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, extended, 0, filters.length);
                    extended[extended.length - 1] = new InputFilter.LengthFilter(maxLengthValue);
                    filters = extended;
                }
            } else {
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLengthValue)};
            }
            // setFilters runs on every pass that matches 0x18, even when the array is unchanged.
            view.setFilters(filters);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setText(this.identiNumDocumento, identiDatosNumDocsinsim);
            TextBindingAdapter.setText(this.identiFechaExpedicion, identiDatosFechaExpedicion);
        }
        // All four views share one visibility value, so active true hides numeroLayout,
        // paisLayout, label4 and label5 together.
        if ((dirtyFlags & 0x12L) != 0) {
            this.numeroLayout.setVisibility(viewGONEViewVISIBLE);
            this.paisLayout.setVisibility(viewGONEViewVISIBLE);
            this.label4.setVisibility(viewGONEViewVISIBLE);
            this.label5.setVisibility(viewGONEViewVISIBLE);
        }
    }

}
