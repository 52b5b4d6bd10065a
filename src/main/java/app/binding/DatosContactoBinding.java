/*
 * Fills a contact-data form from an InformacionInternaDTO: it writes nine text fields and shows or
 * hides one input layout depending on whether the residence address is non-null. The constructor
 * casts the views out of a bindings array, marks the whole layout dirty and requests a rebind.
 * setInformacion stores the DTO, raises bit 0x1 and requests another rebind. executeBindings takes
 * and clears the dirty bits under the object lock, then writes every view whenever bit 0x1 or the
 * initial bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import bindingadapters.TextBindingAdapter;

public class DatosContactoBinding extends InformacionInternaBinding {

    /**
     * Dirty bits, guarded by this object's lock: 0x1 means informacion changed and 0x2 forces the
     * first full pass. The constructor replaces the -1 start value with 2.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps each id the layout names to the bindings slot the constructor casts for that view, for
     * example toolbar to 11. Slots 0 to 10 have no entry, and they are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.datosContactoConst, 12);
        sViewsWithIds.put(R.id.button2, 13);
        sViewsWithIds.put(R.id.textInputLayout5, 14);
        sViewsWithIds.put(R.id.textInputLayout6, 15);
        sViewsWithIds.put(R.id.textInputLayout7, 16);
        sViewsWithIds.put(R.id.textInputLayout9, 17);
        sViewsWithIds.put(R.id.textInputLayout10, 18);
        sViewsWithIds.put(R.id.textInputLayout11, 19);
        sViewsWithIds.put(R.id.textinputMail, 20);
    }

    public final TextInputEditText datosContPais;

    public final TextInputEditText datosContmailAlter;

    public final TextInputEditText datosDepartamento;

    public final TextInputEditText datosContCiudad;

    public final TextInputEditText datosContDireccion;

    public final TextInputEditText datosContResidencia;

    public final TextInputEditText datosContTrabajo;

    public final TextInputEditText datosContCelular;

    public final TextInputEditText datosContCorreo;

    public DatosContactoBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots in all, 0 through 20, which covers the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 21, sViewsWithIds));
    }

    private DatosContactoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow InformacionInternaBinding's parameter order. Slot 13 becomes button,
        // slot 0 rootLayout, slot 4 (the textInputLayout9 argument) inputLayout, and slot 11
        // toolbar.
        super(bindingComponent, root, 0,(MaterialButton) bindings[13],
                (ConstraintLayout) bindings[12],
                (CoordinatorLayout) bindings[0], (TextInputLayout) bindings[18], (TextInputLayout) bindings[19],(TextInputLayout) bindings[14],(TextInputLayout) bindings[15], (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[4], (TextInputLayout) bindings[17], (TextInputLayout) bindings[20], (MaterialToolbar) bindings[11]);

        this.rootLayout.setTag(null);
        this.datosContPais = (TextInputEditText) bindings[1];
        this.datosContPais.setTag(null);
        this.datosContmailAlter = (TextInputEditText) bindings[10];
        this.datosContmailAlter.setTag(null);
        this.datosDepartamento = (TextInputEditText) bindings[2];
        this.datosDepartamento.setTag(null);
        this.datosContCiudad = (TextInputEditText) bindings[3];
        this.datosContCiudad.setTag(null);
        this.datosContDireccion = (TextInputEditText) bindings[5];
        this.datosContDireccion.setTag(null);
        this.datosContResidencia = (TextInputEditText) bindings[6];
        this.datosContResidencia.setTag(null);
        this.datosContTrabajo = (TextInputEditText) bindings[7];
        this.datosContTrabajo.setTag(null);
        this.datosContCelular = (TextInputEditText) bindings[8];
        this.datosContCelular.setTag(null);
        this.datosContCorreo = (TextInputEditText) bindings[9];
        this.datosContCorreo.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0x2 is set, so the first executeBindings writes every view even if
            // setInformacion never ran. In that case it passes null to all nine fields and hides
            // inputLayout.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void setInformacion(InformacionInternaDTO informacion) {
        // The field is written before bit 0x1 is raised, so the pass that requestRebind schedules
        // reads the new DTO.
        this.informacion = informacion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs while views are
        // being written raises fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        InformacionInternaDTO contactoDatos = this.informacion;

        String contactoDatosPais = null;
        boolean contactoDatosDireccionIsNotNull = false;
        String contactoDatosmailAlter = null;
        String contactoDatosDepartamentis = null;
        String contactoDatosCiudadis = null;
        String contactoDatosDireccionis = null;
        String contactoDatosResidenciais = null;
        String contactoDatosTrabajois = null;
        String contactoDatosCelularis = null;
        String contactoDatosCorreois = null;
        int contactoDatosDireccionIsNotNullViewGONEViewVISIBLE = 0;




        // Bit 0x1 or 0x2 triggers the reads. With a null DTO every string stays null, and those
        // nulls still reach the views below.
        if ((dirtyFlags & 0x3L) != 0) {
            if(contactoDatos != null) {
                // Country, residence, work and mobile values come from the DTO's paisFormat and
                // view helpers; the remaining values come from plain getters.
                contactoDatosPais = contactoDatos.paisFormat();
                // read contactoDatos.mailAlternativo
                contactoDatosmailAlter = contactoDatos.getMailAlternativo();
                // read contactoDatos.departament
                contactoDatosDepartamentis = contactoDatos.getDepartament();
                // read contactoDatos.ciudadCodigo
                contactoDatosCiudadis = contactoDatos.getCiudadCodigo();
                // read contactoDatos.direccionResidencia
                contactoDatosDireccionis = contactoDatos.getDireccionResidencia();
                contactoDatosResidenciais = contactoDatos.viewResidencia();
                contactoDatosTrabajois =contactoDatos.viewTrabajo() ;
                contactoDatosCelularis = contactoDatos.viewCelular();
                contactoDatosCorreois = contactoDatos.getCorreo();
            }

            contactoDatosDireccionIsNotNull = (contactoDatosDireccionis) != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(contactoDatosDireccionIsNotNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // Only a null address hides the layout. An empty address string is non-null and keeps
            // inputLayout VISIBLE.
            contactoDatosDireccionIsNotNullViewGONEViewVISIBLE = contactoDatosDireccionIsNotNull ? View.VISIBLE : View.GONE;
        }
        // This uses the same mask as the reads above, so views are written only in passes where
        // the values were computed; otherwise the locals would still hold their null and 0
        // defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.datosContPais, contactoDatosPais);
            TextBindingAdapter.setText(this.datosContmailAlter, contactoDatosmailAlter);
            TextBindingAdapter.setText(this.datosDepartamento, contactoDatosDepartamentis);
            TextBindingAdapter.setText(this.datosContCiudad, contactoDatosCiudadis);
            TextBindingAdapter.setText(this.datosContDireccion, contactoDatosDireccionis);
            TextBindingAdapter.setText(this.datosContResidencia, contactoDatosResidenciais);
            TextBindingAdapter.setText(this.datosContTrabajo, contactoDatosTrabajois);
            TextBindingAdapter.setText(this.datosContCelular, contactoDatosCelularis);
            TextBindingAdapter.setText(this.datosContCorreo, contactoDatosCorreois);
            // inputLayout is the slot 4 layout, shown only while getDireccionResidencia() returns
            // non-null.
            this.inputLayout.setVisibility(contactoDatosDireccionIsNotNullViewGONEViewVISIBLE);
        }
    }
}
