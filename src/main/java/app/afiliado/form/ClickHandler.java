/*
 * One click listener class serves two buttons and picks its behaviour from the kind given to its
 * constructor. Kind 0 checks the clicked view and navigates up from it. Any other kind only reads
 * a constant from the barcode screen and returns.
 */
package app.afiliado.form;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales.DatosIdentidad;
import com.drareza.vuonboardingsdk.barcode.DocumentBarcodeActivity;

public final class ClickHandler implements View.OnClickListener {

    public static final ClickHandler identityClick = new ClickHandler(0);

    public static final ClickHandler barcodeClick = new ClickHandler(1);
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                int initialIndex = DatosIdentidad.CLASS_INIT;
                // Throws if the view passed in is null, before navigateUp receives it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                ExtensionsKt.navigateUp(it);
                return;
            }
            default: {
                int barcodeConstant = DocumentBarcodeActivity.DEFAULT_FLAG;
                return;
            }
        }
    }
}
