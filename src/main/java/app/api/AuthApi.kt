package app.api;

import com.renreria.crecer.app.android.models.DocumentTypesRequestModel;
import com.renreria.crecer.app.android.models.RegisterRequestModel;
import com.renreria.crecer.app.android.models.RegisterResponseModel;
import com.renreria.crecer.app.android.models.request.LoginRequestModel;
import com.renreria.crecer.app.android.models.response.token.LoginResponseModel;
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel;

import ke.d_2;

import og.z_2;

import rg.a_2;
import rg.f_2;
import rg.o_2;
import rg.s_2;

/**
 * Two paths use "appMovil" and one uses "AppMovil". Keep each exactly as written, since path
 * matching on the server may be case-sensitive.
 */
public interface AuthApi {

    @o_2("api/token/login")
    Object login(
        @a_2 LoginRequestModel body,
        d_2<? super z_2<LoginResponseModel>> callback
    );

    @o_2("api/appMovil/RegistrarAfiliado")
    Object registerAffiliate(
        @a_2 RegisterRequestModel body,
        d_2<? super z_2<RegisterResponseModel>> callback
    );

    @f_2("api/appMovil/documentos")
    Object getDocumentTypes(d_2<? super z_2<DocumentTypesRequestModel>> callback);

    /**
     * The "{email}" placeholder is filled from the s_2("email") parameter. The two names must stay
     * identical, or the placeholder is left unfilled.
     */
    @f_2("api/AppMovil/RecuperarContrasenaPorCorreo/{email}")
    Object recoverPasswordByEmail(
        @s_2("email") String email,
        d_2<? super z_2<ResponseStatusModel>> callback
    );
}
