/*
 * Shows an InformacionNormalDTO and two separate strings in ten text fields. The three setters
 * each store a value, set one bit of mDirtyFlags and request a rebind; executeBindings then writes
 * only the fields whose masks hit a set bit. The DTO drives eight text fields and the visibility
 * of the married-surname layout, while firstValue and secondValue each drive one field of their
 * own. Bit 0x8 comes only from the constructor and sits in all three masks, so the first pass
 * fills every field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;

public class InformacionNormalBindingImpl extends InformacionNormalBinding  {

    /**
     * Layout ids for slots 12 to 23 of the 24-slot array the constructor reads. Slot 0 is the root
     * coordinator, slot 2 is apCasadaLayout, and slots 1 and 3 to 11 are the ten edit texts.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    /**
     * These ten edit texts are kept in this class rather than the base, so code holding only an
     * InformacionNormalBinding cannot reach them by field.
     */
    public final TextInputEditText fullNameField;

    public final TextInputEditText secondValueField;

    public final TextInputEditText firstValueField;

    public final TextInputEditText maidenNameField;

    public final TextInputEditText knownAsField;

    public final TextInputEditText birthDateField;

    public final TextInputEditText sexField;

    public final TextInputEditText isssField;

    public final TextInputEditText inpepField;

    public final TextInputEditText nitField;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalesToolbar, 12);
        sViewsWithIds.put(R.id.progressEdicionNormal, 13);
        sViewsWithIds.put(R.id.scrollView2, 14);
        sViewsWithIds.put(R.id.button10, 15);
        sViewsWithIds.put(R.id.textInputLayout13, 16);
        sViewsWithIds.put(R.id.textInputLayout15, 17);
        sViewsWithIds.put(R.id.textInputLayout16, 18);
        sViewsWithIds.put(R.id.textInputLayout17, 19);
        sViewsWithIds.put(R.id.textInputLayout18, 20);
        sViewsWithIds.put(R.id.textInputLayout19, 21);
        sViewsWithIds.put(R.id.textInputLayout20, 22);
        sViewsWithIds.put(R.id.textInputLayout21, 23);
    }

    public InformacionNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 24, sViewsWithIds));
    }

    private InformacionNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // apCasadaLayout is slot 2 and the other input layouts are slots 16 to 23. The edit texts
        // that follow take slots 1 and 3 to 11, with secondValueField at 10 before firstValueField
        // at 11.
        super(bindingComponent, root, 0, (MaterialButton) bindings[15], (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[12], (ProgressBar) bindings[13], (ScrollView) bindings[14], (TextInputLayout) bindings[16], (TextInputLayout) bindings[2], (TextInputLayout) bindings[17], (TextInputLayout) bindings[18], (TextInputLayout) bindings[19], (TextInputLayout) bindings[20], (TextInputLayout) bindings[21], (TextInputLayout) bindings[22], (TextInputLayout) bindings[23]);
        this.fullNameField = (TextInputEditText) bindings[1];
        this.fullNameField.setTag(null);
        this.secondValueField = (TextInputEditText) bindings[10];
        this.secondValueField.setTag(null);
        this.firstValueField = (TextInputEditText) bindings[11];
        this.firstValueField.setTag(null);
        this.maidenNameField = (TextInputEditText) bindings[3];
        this.maidenNameField.setTag(null);
        this.knownAsField = (TextInputEditText) bindings[4];
        this.knownAsField.setTag(null);
        this.birthDateField = (TextInputEditText) bindings[5];
        this.birthDateField.setTag(null);
        this.sexField = (TextInputEditText) bindings[6];
        this.sexField.setTag(null);
        this.isssField = (TextInputEditText) bindings[7];
        this.isssField.setTag(null);
        this.inpepField = (TextInputEditText) bindings[8];
        this.inpepField.setTag(null);
        this.nitField = (TextInputEditText) bindings[9];
        this.nitField.setTag(null);
        this.container.setTag(null);
        this.apCasadaLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String nombreCompletoInformacionNormalDTONombreCompleto = null;
        String apCasadaInformacionNormalDTOApCasada = null;
        String inppInformacionNormalDTOInpep = null;
        String sexoCompletoInformacionNormalDTOSexoCompleto = null;
        String nitInformacionNormalDTONitDigits = null;
        String issInformacionNormalDTOIsss = null;
        // Starts at 0, which is View.VISIBLE, and is only ever changed to GONE below.
        int viewInformacionNormalDTOViewApCasadaViewInformacion = 0;
        String informacionConocido = null;
        String fechaNacimientoFormateadaInformacionNormalDTOFechaNacimientoFormateada = null;

        // Reading and zeroing the flags under the lock keeps a setter call made during this pass
        // from being lost; its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformacionNormalDTO informacion = this.informacion;
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;
        // Mask 0x9 is the DTO bit plus the initial bit, so this block runs on the first pass and
        // after each setInformacion call.
        if ((dirtyFlags & 0x9L) != 0) {
            // Left false when informacion is null, so a missing DTO hides apCasadaLayout and
            // passes null to the eight DTO fields.
            boolean informacionViewApCasada = false;

                if (informacion != null) {
                    // read informacion.isss
                    issInformacionNormalDTOIsss = informacion.getIsss();
                    // read informacion.nombreCompleto
                    nombreCompletoInformacionNormalDTONombreCompleto = informacion.getNombreCompleto();
                    // read informacion.sexoCompleto
                    sexoCompletoInformacionNormalDTOSexoCompleto = informacion.getSexoCompleto();
                    // read informacion.inpep
                    inppInformacionNormalDTOInpep = informacion.getInpep();
                    // read informacion.viewApCasada
                    informacionViewApCasada = informacion.viewApCasada();
                    // read informacion.apCasada
                    apCasadaInformacionNormalDTOApCasada = informacion.getApCasada();
                    // read informacion.conocido
                    informacionConocido = informacion.getConocido();
                    // read informacion.nitDigits
                    nitInformacionNormalDTONitDigits = informacion.getNitDigits();
                    // read informacion.fechaNacimientoFormateada
                    fechaNacimientoFormateadaInformacionNormalDTOFechaNacimientoFormateada = informacion.getFechaNacimientoFormateada();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= informacionViewApCasada ? 0x20L : 0x10L;
            }

                    // read informacion.viewApCasada ? View.VISIBLE : View.GONE
                    if (!informacionViewApCasada) {
                        // Example: a DTO whose viewApCasada() returns false, or a null DTO, gets
                        // GONE here. A DTO returning true leaves the value at 0, so the layout
                        // stays visible.
                        viewInformacionNormalDTOViewApCasadaViewInformacion = View.GONE;
                    }
            }
        // All eight DTO fields and the layout visibility are written together, so a new DTO
        // refreshes every one of them even if only one getter's value changed.
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setText(this.fullNameField, nombreCompletoInformacionNormalDTONombreCompleto);
            TextBindingAdapter.setText(this.maidenNameField, apCasadaInformacionNormalDTOApCasada);
            TextBindingAdapter.setText(this.knownAsField, informacionConocido);
            TextBindingAdapter.setText(this.birthDateField, fechaNacimientoFormateadaInformacionNormalDTOFechaNacimientoFormateada);
            TextBindingAdapter.setText(this.sexField, sexoCompletoInformacionNormalDTOSexoCompleto);
            TextBindingAdapter.setText(this.isssField, issInformacionNormalDTOIsss);
            TextBindingAdapter.setText(this.inpepField, inppInformacionNormalDTOInpep);
            TextBindingAdapter.setText(this.nitField, nitInformacionNormalDTONitDigits);
            this.apCasadaLayout.setVisibility(viewInformacionNormalDTOViewApCasadaViewInformacion);
        }
        // Example: setSecondValue sets 0x4. Both 0x4 & 0x9 and 0x4 & 0xa are zero while 0x4 & 0xc
        // is 0x4, so only secondValueField is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setText(this.secondValueField, secondValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextBindingAdapter.setText(this.firstValueField, firstValue);
        }
    }

    /**
     * Each setter stores its value before setting its bit under the lock, notifies observers and
     * then requests a rebind, so a pass that sees the bit also sees the value.
     */
    @Override
    public void setInformacion(InformacionNormalDTO Informacion) {
            this.informacion = Informacion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setFirstValue(String FirstValue) {
        this.firstValue = FirstValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(String SecondValue) {
        this.secondValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): informacion
        flag 1 (0x2L): firstValue
        flag 2 (0x4L): secondValue
        flag 3 (0x8L): null
        flag 4 (0x10L): informacion.viewApCasada ? View.VISIBLE : View.GONE
        flag 5 (0x20L): informacion.viewApCasada ? View.VISIBLE : View.GONE
    flag mapping end*/
}
