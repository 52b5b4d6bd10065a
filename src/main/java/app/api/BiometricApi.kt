package app.api;

import com.renreria.crecer.app.android.models.biometric.BiometricAddBarCodeRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricCheckDocumentResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricCreateUserRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontBackRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricLoginRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricLoginResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationResponse;
import com.renreria.crecer.app.android.models.biometric.BiometricRegisterFacialRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricTokenRequest;
import com.renreria.crecer.app.android.models.biometric.BiometricsSurvivalRegistrationRequest;
import com.renreria.crecer.app.android.models.response.token.TokenDataModel;

import ke.d_2;

import og.z_2;

import rg.a_2;
import rg.f_2;
import rg.o_2;
import rg.t_2;

/**
 * Most paths start with "app/api/v1", but the Supervivencias calls use "appComprobacion/api/v1".
 */
public interface BiometricApi {

    /**
     * The three strings are sent as tipoDocumento, numeroDocumento and transaccion, in that order
     * of parameters.
     */
    @f_2("app/api/v1/Clientes")
    Object checkClient(
        @t_2("tipoDocumento") String type,
        @t_2("numeroDocumento") String document,
        @t_2("transaccion") String transaction,
        d_2<? super z_2<BiometricCheckDocumentResponse>> callback
    );

    @o_2("app/api/v1/Usuario")
    Object createUser(
        @a_2 BiometricCreateUserRequest body,
        d_2<? super z_2<BiometricGeneralResponse>> callback
    );

    @o_2("app/api/v1/Facial/CrearOperacion")
    Object createFacialOperation(
        @a_2 BiometricNewOperationRequest body,
        d_2<? super z_2<BiometricNewOperationResponse>> callback
    );

    @o_2("app/api/v1/Facial/Registrar")
    Object registerFacial(
        @a_2 BiometricRegisterFacialRequest body,
        d_2<? super z_2<BiometricGeneralResponse>> callback
    );

    /**
     * addFrontImage, addBackSide and addDocumentImage all send BiometricDocumentFrontBackRequest.
     * Only addFrontImage and addBarcode reply with BiometricDocumentFrontResponse.
     */
    @o_2("app/api/v1/Facial/AgregarFrente")
    Object addFrontImage(
        @a_2 BiometricDocumentFrontBackRequest body,
        d_2<? super z_2<BiometricDocumentFrontResponse>> callback
    );

    @o_2("app/api/v1/Facial/AgregarCodigoBarras")
    Object addBarcode(
        @a_2 BiometricAddBarCodeRequest body,
        d_2<? super z_2<BiometricDocumentFrontResponse>> callback
    );

    /**
     * registerSurvival and getSurvival share one path. Only the o_2 or f_2 annotation and the
     * parameters tell them apart.
     */
    @o_2("appComprobacion/api/v1/Supervivencias")
    Object registerSurvival(
        @a_2 BiometricsSurvivalRegistrationRequest body,
        d_2<? super z_2<BiometricGeneralResponse>> callback
    );

    @f_2("appComprobacion/api/v1/Supervivencias")
    Object getSurvival(
        @t_2("tipoDocumento") String idDocumentType,
        @t_2("numeroDocumento") String documentNumber,
        d_2<? super z_2<BiometricGeneralResponse>> callback
    );

    /**
     * "agregarReverso" and "agregarImagenDocumento" start in lower case, unlike the other Facial
     * paths. Keep the casing.
     */
    @o_2("app/api/v1/Facial/agregarReverso")
    Object addBackSide(
        @a_2 BiometricDocumentFrontBackRequest body,
        d_2<? super z_2<BiometricGeneralResponse>> callback
    );

    @o_2("app/api/v1/Facial/agregarImagenDocumento")
    Object addDocumentImage(
        @a_2 BiometricDocumentFrontBackRequest body,
        d_2<? super z_2<BiometricGeneralResponse>> callback
    );

    @o_2("app/api/v1/Facial/FinalizarOperacion")
    Object endOperation(
        @a_2 BiometricEndOperationRequest body,
        d_2<? super z_2<BiometricEndOperationResponse>> callback
    );

    @o_2("app/api/v1/Facial/Login")
    Object facialLogin(
        @a_2 BiometricLoginRequest body,
        d_2<? super z_2<BiometricLoginResponse>> callback
    );

    /**
     * getToken and getTokenByClient share this path. One sends a body; the other sends idCliente,
     * numeroDocumento and transaccion under those names.
     */
    @o_2("app/api/v1/Token")
    Object getToken(
        @a_2 BiometricTokenRequest body,
        d_2<? super z_2<TokenDataModel>> callback
    );

    @f_2("app/api/v1/Token")
    Object getTokenByClient(
        @t_2("idCliente") int idCliente,
        @t_2("numeroDocumento") String documentNumber,
        @t_2("transaccion") String transaction,
        d_2<? super z_2<TokenDataModel>> callback
    );
}
