/*
 * Empty ViewModel that holds no state and exposes no members.
 */
package app.afiliado.datoscontacto;

import androidx.lifecycle.ViewModel;

public final class DatosContactoViewModel extends ViewModel {
}
