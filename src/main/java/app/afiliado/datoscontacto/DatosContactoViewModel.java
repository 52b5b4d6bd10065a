package app.afiliado.datoscontacto;

import androidx.lifecycle.c0_2;

/**
 * Declares no members; all behaviour comes from the superclass.
 */
public final class DatosContactoViewModel extends c0_2 {
}
