/*
 * Fills six read-only text fields from one InformacionEspecialDTO. setInformacionEspecial stores
 * the DTO, sets bit 0x1 and requests a rebind; executeBindings then copies six getter results into
 * the fields through TextBindingAdapter.setText. The constructor sets bit 0x2 alone, so the first
 * pass runs before any DTO is supplied. The root, toolbar, button and five input layouts are
 * passed up to SpecialInfoBinding, while this class keeps the six edit texts as its own fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;

public class InformacionEspecialBindingImpl extends SpecialInfoBinding  {

    /**
     * Layout ids for slots 7 to 13 of the fourteen-slot array the constructor reads. Slot 0 is the
     * root CoordinatorLayout, and slots 1 to 6 are the edit texts in the order of the fields
     * below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final TextInputEditText tipoDocumentoField;

    public final TextInputEditText numeroDocumentoField;

    public final TextInputEditText paisField;

    public final TextInputEditText departamentoField;

    public final TextInputEditText municipioField;

    public final TextInputEditText fechaExpedicionField;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.identidadToolbar, 7);
        sViewsWithIds.put(R.id.button15, 8);
        sViewsWithIds.put(R.id.textInputLayout22, 9);
        sViewsWithIds.put(R.id.textInputLayout23, 10);
        sViewsWithIds.put(R.id.textInputLayout24, 11);
        sViewsWithIds.put(R.id.textInputLayout25, 12);
        sViewsWithIds.put(R.id.textInputLayout26, 13);
    }

    public InformacionEspecialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 14, sViewsWithIds));
    }

    private InformacionEspecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[8], (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[10], (TextInputLayout) bindings[11], (TextInputLayout) bindings[12], (TextInputLayout) bindings[13]);
        this.layoutRoot.setTag(null);
        this.tipoDocumentoField = (TextInputEditText) bindings[1];
        this.tipoDocumentoField.setTag(null);
        this.numeroDocumentoField = (TextInputEditText) bindings[2];
        this.numeroDocumentoField.setTag(null);
        this.paisField = (TextInputEditText) bindings[3];
        this.paisField.setTag(null);
        this.departamentoField = (TextInputEditText) bindings[4];
        this.departamentoField.setTag(null);
        this.municipioField = (TextInputEditText) bindings[5];
        this.municipioField.setTag(null);
        this.fechaExpedicionField = (TextInputEditText) bindings[6];
        this.fechaExpedicionField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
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
        String tipoDocumentoInformacionEspecialDTOTipoDocumento = null;
        String numeroDocumentoInformacionEspecialDTONumeroDocumento = null;
        String municipioFullMunicipio = null;
        String fechaExpedicionInformacionEspecialDTOFechaExpedicion = null;
        String departamentoFullDepartmento = null;
        String paisFullPais = null;

        // The flags are read and zeroed under the lock, so a DTO set during this pass marks a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformacionEspecialDTO informacionEspecial = mInformacionEspecial;
        // Both bits fall in 0x3, so this block is reached either by a new DTO or by the first
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null DTO every local stays null, so all six fields receive null. For example,
            // the first pass before setInformacionEspecial is called passes null to each of them.
            if (informacionEspecial != null) {
                // read informacionEspecial.numeroDocumento
                numeroDocumentoInformacionEspecialDTONumeroDocumento = informacionEspecial.getNumeroDocumento();
                // read informacionEspecial.fullMunicipio
                municipioFullMunicipio = informacionEspecial.getFullMunicipio();
                // read informacionEspecial.fechaExpedicion
                fechaExpedicionInformacionEspecialDTOFechaExpedicion = informacionEspecial.getFechaExpedicion();
                // read informacionEspecial.fullDepartmento
                departamentoFullDepartmento = informacionEspecial.getFullDepartmento();
                // read informacionEspecial.fullPais
                paisFullPais = informacionEspecial.getFullPais();
                // read informacionEspecial.tipoDocumento
                tipoDocumentoInformacionEspecialDTOTipoDocumento = informacionEspecial.getTipoDocumento();
            }
        }
        // Country, department and municipality come from the DTO's getFull* getters. The six
        // writes always run together, so a new DTO replaces every field at once.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.tipoDocumentoField, tipoDocumentoInformacionEspecialDTOTipoDocumento);
            TextBindingAdapter.setText(this.numeroDocumentoField, numeroDocumentoInformacionEspecialDTONumeroDocumento);
            TextBindingAdapter.setText(this.paisField, paisFullPais);
            TextBindingAdapter.setText(this.departamentoField, departamentoFullDepartmento);
            TextBindingAdapter.setText(this.municipioField, municipioFullMunicipio);
            TextBindingAdapter.setText(this.fechaExpedicionField, fechaExpedicionInformacionEspecialDTOFechaExpedicion);
        }
    }

    /**
     * The DTO is stored in mInformacionEspecial, a field of SpecialInfoBinding, before bit 0x1 is
     * set, so the next pass reads the new reference.
     */
    @Override
    public void setInformacionEspecial(InformacionEspecialDTO InformacionEspecial) {
            this.mInformacionEspecial = InformacionEspecial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): informacionEspecial
        flag 1 (0x2L): null
    flag mapping end*/
}
