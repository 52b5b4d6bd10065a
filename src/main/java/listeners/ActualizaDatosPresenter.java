package listeners;

/**
 * The data-update choices of ActualizaDatosDialog; the home screen takes the contact, personal
 * and identity ones to their edit screens.
 */
public interface ActualizaDatosPresenter {
    void onEdicionDireccion();

    void onEdicionLaboral();

    void onEdicionEspecial();

    void onEdicionBeneficiarios();

    void onEdicionPersonales();

    void onEdicionDocumentos();

    void onEdicionContacto();

    void onEdicionCorreo();

    void onEdicionTelefono();

    void onEdicionFoto();

    void onEdicionFirma();

    void onEdicionBancaria();
}
