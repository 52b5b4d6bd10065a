/*
 * Provides three shared back-button listeners, one per screen, and each navigates up from the
 * clicked view. The type picks the switch branch, but all three branches do the same thing, so the
 * instances differ only in type.
 */
package app.afiliado.datoscontacto;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.DatosContacto;
import com.renreria.crecer.app.android.views.home.change_pass.ChangePassFragmentMenu;
import com.renreria.crecer.app.android.views.welcome.welcome.apv.AporteVoluntario;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Reused instances. A new one is needed only for a type outside these three, and any such type
     * takes the default branch.
     */
    public static final FragmentClickListener datosContacto = new FragmentClickListener(0);
    public static final FragmentClickListener changePass = new FragmentClickListener(1);
    public static final FragmentClickListener ap = new FragmentClickListener(2);

    // Selects which screen's click handler runs
    public final int type;

    public FragmentClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = DatosContacto.DEFAULT_INDEX;
                // Throws a NullPointerException before navigating if the clicked view is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                break;
            case 1:
                int i2 = ChangePassFragmentMenu.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                break;
            default:
                int i3 = AporteVoluntario.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                break;
        }
    }
}
