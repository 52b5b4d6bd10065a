/*
 * Binds the personal-information form. It finds the ScrollView root, the ten TextInputEditText
 * fields and the views NormalInfoBindingBase keeps, fills the fields from mInformacionNormal and
 * shows or hides the apellido-casada row from mFemale. Each setter stores a value, sets one bit of
 * mDirtyFlags and calls a and l. c() snapshots and clears the flags, recomputes only the groups
 * whose bits are set, then writes those values to the views. The constructor sets bit 2, which
 * both groups test, so the first pass fills everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class NormalInfoFormBinding extends NormalInfoBindingBase {
    /**
     * Slots 0 to 12 have no id entry. The constructor takes 0 as the ScrollView, 1 to 4 and 7 to
     * 12 as the edit texts, 5 as labelApellidoCasada and 6 as layoutApellidoCasada; slots 13 to 44
     * are listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: informacionNormal changed, bit 1: female changed, bit 2: initial full bind
    public long mDirtyFlags = -1L;
    /**
     * These edit texts are declared only in this class, so code holding a NormalInfoBindingBase
     * must cast to NormalInfoFormBinding to reach them.
     */
    public final TextInputEditText editPrimerNombre;
    public final TextInputEditText editIsss;
    public final TextInputEditText editInpep;
    public final TextInputEditText editNit;
    public final TextInputEditText editSegundoNombre;
    public final TextInputEditText editPrimerApellido;
    public final TextInputEditText editSegundoApellido;
    public final TextInputEditText editApellidoCasada;
    public final TextInputEditText editConocidoPor;
    public final TextInputEditText editFechaNacimiento;
    static {
        sViewsWithIds.put(R.id.normalContinuar, 13);
        sViewsWithIds.put(R.id.textView52, 14);
        sViewsWithIds.put(R.id.textView33, 15);
        sViewsWithIds.put(R.id.textView35, 16);
        sViewsWithIds.put(R.id.textView36, 17);
        sViewsWithIds.put(R.id.normalPrimerNombre, 18);
        sViewsWithIds.put(R.id.textView37, 19);
        sViewsWithIds.put(R.id.normaSegundoNombre, 20);
        sViewsWithIds.put(R.id.textView38, 21);
        sViewsWithIds.put(R.id.normalPrimerApellido, 22);
        sViewsWithIds.put(R.id.textView39, 23);
        sViewsWithIds.put(R.id.normalSegundoApellido, 24);
        sViewsWithIds.put(R.id.textView41, 25);
        sViewsWithIds.put(R.id.normalConocidoPor, 26);
        sViewsWithIds.put(R.id.textView43, 27);
        sViewsWithIds.put(R.id.normalFechaNac, 28);
        sViewsWithIds.put(R.id.textView44, 29);
        sViewsWithIds.put(R.id.normalGroupSexo, 30);
        sViewsWithIds.put(R.id.normalFemenino, 31);
        sViewsWithIds.put(R.id.normalMasculino, 32);
        sViewsWithIds.put(R.id.textView45, 33);
        sViewsWithIds.put(R.id.normalIsss, 34);
        sViewsWithIds.put(R.id.textView46, 35);
        sViewsWithIds.put(R.id.normalInpep, 36);
        sViewsWithIds.put(R.id.textView47, 37);
        sViewsWithIds.put(R.id.normalNit, 38);
        sViewsWithIds.put(R.id.textView48, 39);
        sViewsWithIds.put(R.id.normalEdoFamiliar, 40);
        sViewsWithIds.put(R.id.normalEdoFamiliarSpinner, 41);
        sViewsWithIds.put(R.id.textView50, 42);
        sViewsWithIds.put(R.id.normalNacionalidad, 43);
        sViewsWithIds.put(R.id.normalNacSpinner, 44);
    }

    public NormalInfoFormBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 45, sViewsWithIds));
    }

    private NormalInfoFormBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow NormalInfoBindingBase's parameter order, not slot order. For
        // example, layoutSegundoNombre comes from slot 20 (normaSegundoNombre),
        // dropdownNacionalidad from 44 (normalNacSpinner) and layoutContent from 14 (textView52).
        super(bindingComponent, root, 0,
                (TextInputLayout) bindings[20],

                (TextInputLayout) bindings[6],

                (TextInputLayout) bindings[26],

                (MaterialButton) bindings[13],

                (TextInputLayout) bindings[40],

                (MaterialAutoCompleteTextView) bindings[41],

                (TextInputLayout) bindings[28],

                (MaterialRadioButton) bindings[31],

                (RadioGroup) bindings[30],

                (TextInputLayout) bindings[36],

                (TextInputLayout) bindings[34],

                (MaterialRadioButton) bindings[32],

                (MaterialAutoCompleteTextView) bindings[44],

                (TextInputLayout) bindings[43],

                (TextInputLayout) bindings[38],

                (TextInputLayout) bindings[22],

                (TextInputLayout) bindings[18],

                (TextInputLayout) bindings[24],

                (MaterialTextView) bindings[15],

                (MaterialTextView) bindings[16],

                (MaterialTextView) bindings[17],

                (MaterialTextView) bindings[19],

                (MaterialTextView) bindings[21],

                (MaterialTextView) bindings[23],

                (MaterialTextView) bindings[5],

                (MaterialTextView) bindings[25],

                (MaterialTextView) bindings[27],

                (MaterialTextView) bindings[29],

                (MaterialTextView) bindings[33],

                (MaterialTextView) bindings[35],

                (MaterialTextView) bindings[37],

                (MaterialTextView) bindings[39],

                (MaterialTextView) bindings[42],

                (ConstraintLayout) bindings[14]);
        ((ScrollView) bindings[0]).setTag(null);
        // Each edit text has its tag cleared right after the cast. These are the views c() writes
        // text into.
        this.editPrimerNombre = (TextInputEditText) bindings[1];
        this.editPrimerNombre.setTag(null);
        this.editIsss = (TextInputEditText) bindings[10];
        this.editIsss.setTag(null);
        this.editInpep = (TextInputEditText) bindings[11];
        this.editInpep.setTag(null);
        this.editNit = (TextInputEditText) bindings[12];
        this.editNit.setTag(null);
        this.editSegundoNombre = (TextInputEditText) bindings[2];
        this.editSegundoNombre.setTag(null);
        this.editPrimerApellido = (TextInputEditText) bindings[3];
        this.editPrimerApellido.setTag(null);
        this.editSegundoApellido = (TextInputEditText) bindings[4];
        this.editSegundoApellido.setTag(null);
        this.editApellidoCasada = (TextInputEditText) bindings[7];
        this.editApellidoCasada.setTag(null);
        this.editConocidoPor = (TextInputEditText) bindings[8];
        this.editConocidoPor.setTag(null);
        this.editFechaNacimiento = (TextInputEditText) bindings[9];
        this.editFechaNacimiento.setTag(null);
        // Unlike the other unmapped views, layoutApellidoCasada gets a tag instead of null: the
        // apellido_casada string resolved from its own resources, so reading this layout's tag
        // yields that text.
        this.layoutApellidoCasada.setTag(this.layoutApellidoCasada.getResources().getString(R.string.apellido_casada));
        this.labelApellidoCasada.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Both masks in c() contain bit 2 (0x5 and 0x6), so the first pass writes the texts
            // and the visibility even if no setter has been called.
            mDirtyFlags = 0x4L;
        }
        l();
    }

    @Override
    public void c()  {
        // Because the flags are taken and zeroed under the lock, a setter running after this point
        // sets its bit afresh. f() then turns true again, and that change is applied on a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformacionNormalDTO informacionNormal = mInformacionNormal;
        String informacionNormalGetSegundoApellido = null;
        boolean femaleViewValue = false;
        String informacionNormalNumberIsss = null;
        String informacionNormalGetConocidoPor = null;
        int femaleVisibility = 0;
        String informacionNormalNumberNit = null;
        String informacionNormalGetSegundoNombre = null;
        String informacionNormalGetApellidoCasada = null;
        String informacionNormalGetPrimerNombre = null;
        String informacionNormalGetPrimerApellido = null;
        String informacionNormalGetFechaNacimientoFormateada = null;
        Boolean female = mFemale;
        String informacionNormalNumberInpep = null;

        // Mask 0x5 is bit 0 or bit 2. For example, after setInformacionNormal alone the flags are
        // 0x1, so this block runs and the 0x6 block does not, and the apellido-casada row keeps
        // its visibility. With a null DTO each of the ten strings stays null.
        if ((dirtyFlags & 0x5L) != 0) {


                // Normal null == null ? null : InformacionNormal.getConocidoPor()
                informacionNormalGetConocidoPor = (informacionNormal == null) ? (null) : (informacionNormal.getConocidoPor());
                // Normal null == null ? null : InformacionNormal.getSegundoApellido()
                informacionNormalGetSegundoApellido = (informacionNormal == null) ? (null) : (informacionNormal.getSegundoApellido());
                // Normal null == null ? null : InformacionNormal.getPrimerApellido()
                informacionNormalGetPrimerApellido = (informacionNormal == null) ? (null) : (informacionNormal.getPrimerApellido());
                // Normal null == null ? null : InformacionNormal.getApellidoCasada()
                informacionNormalGetApellidoCasada = (informacionNormal == null) ? (null) : (informacionNormal.getApellidoCasada());
                // Normal null == null ? null : InformacionNormal.getSegundoNombre()
                informacionNormalGetSegundoNombre = (informacionNormal == null) ? (null) : (informacionNormal.getSegundoNombre());
                // Normal null == null ? null : InformacionNormal.numberIsss()
                informacionNormalNumberIsss = (informacionNormal == null) ? (null) : (informacionNormal.numberIsss());
                // Normal null == null ? null : InformacionNormal.numberNit()
                informacionNormalNumberNit = (informacionNormal == null) ? (null) : (informacionNormal.numberNit());
                // Normal null == null ? null : InformacionNormal.getPrimerNombre()
                informacionNormalGetPrimerNombre = (informacionNormal == null) ? (null) : (informacionNormal.getPrimerNombre());
                // Normal null == null ? null : InformacionNormal.getFechaNacimientoFormateada()
                informacionNormalGetFechaNacimientoFormateada = (informacionNormal == null) ? (null) : (informacionNormal.getFechaNacimientoFormateada());
                // Normal null == null ? null : InformacionNormal.numberInpep()
                informacionNormalNumberInpep = (informacionNormal == null) ? (null) : (informacionNormal.numberInpep());



        }
        // Mask 0x6 is bit 1 or bit 2; for example, flags 0x2 after setFemale alone skip the text
        // block and only redo visibility. The Boolean goes through ViewDataBinding.m before use,
        // so the null case is decided there, not here.
        if ((dirtyFlags & 0x6L) != 0) {

                Boolean femaleViewValue0 = (female);
                femaleViewValue = ViewDataBinding.m(femaleViewValue0);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (femaleViewValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Normal Female ? View.VISIBLE : View.GONE
                femaleVisibility = (femaleViewValue) ? (View.VISIBLE) : (View.GONE);
        }
        // The writes repeat the 0x5 test so the TextBindingAdapter calls run only on passes that
        // recomputed the strings. Otherwise the locals would still be null and would be written
        // over the fields' text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.editPrimerNombre, informacionNormalGetPrimerNombre);
            TextBindingAdapter.setText(this.editIsss, informacionNormalNumberIsss);
            TextBindingAdapter.setText(this.editInpep, informacionNormalNumberInpep);
            TextBindingAdapter.setText(this.editNit, informacionNormalNumberNit);
            TextBindingAdapter.setText(this.editSegundoNombre, informacionNormalGetSegundoNombre);
            TextBindingAdapter.setText(this.editPrimerApellido, informacionNormalGetPrimerApellido);
            TextBindingAdapter.setText(this.editSegundoApellido, informacionNormalGetSegundoApellido);
            TextBindingAdapter.setText(this.editApellidoCasada, informacionNormalGetApellidoCasada);
            TextBindingAdapter.setText(this.editConocidoPor, informacionNormalGetConocidoPor);
            TextBindingAdapter.setText(this.editFechaNacimiento, informacionNormalGetFechaNacimientoFormateada);
        }
        // The same guard applies to visibility. Outside a 0x6 pass femaleVisibility still holds 0,
        // which equals View.VISIBLE, so writing it would show the row whatever mFemale says. When
        // the value is false, the layout and its label become GONE and take no space.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutApellidoCasada.setVisibility(femaleVisibility);
            this.labelApellidoCasada.setVisibility(femaleVisibility);
        }
    }

    /**
     * f() returns true while any bit is set, which means the constructor or a setter has marked
     * work that c() has not yet taken.
     */
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInformacionNormal(InformacionNormalDTO InformacionNormal) {
        this.mInformacionNormal = InformacionNormal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(8);
        l();
    }
    @Override
    public void setFemale(Boolean Female) {
        this.mFemale = Female;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(35);
        l();
    }
}
