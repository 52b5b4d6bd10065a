/*
 * Declares Retrofit suspend calls for token login, affiliate registration, fetching document types
 * and password recovery by email. Each returns a Retrofit Response, so an HTTP error status comes
 * back as a value the caller must check with isSuccessful rather than as a thrown exception. Only
 * network or conversion failures throw.
 */
package app.api

import com.renreria.crecer.app.android.models.DocumentTypesRequestModel
import com.renreria.crecer.app.android.models.RegisterRequestModel
import com.renreria.crecer.app.android.models.RegisterResponseModel
import com.renreria.crecer.app.android.models.request.LoginRequestModel
import com.renreria.crecer.app.android.models.response.token.LoginResponseModel
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {

    /**
     * The path has no leading slash, so it is appended to the base URL's path.
     */
    @POST("api/token/login")
    suspend fun login(
        @Body body: LoginRequestModel
    ): Response<LoginResponseModel>

    @POST("api/appMovil/RegistrarAfiliado")
    suspend fun registerAffiliate(
        @Body body: RegisterRequestModel
    ): Response<RegisterResponseModel>

    @GET("api/appMovil/documentos")
    suspend fun getDocumentTypes(): Response<DocumentTypesRequestModel>

    /**
     * The "{email}" placeholder is filled from the @Path("email") parameter. The two names must stay
     * identical, or the placeholder is left unfilled.
     */
    @GET("api/AppMovil/RecuperarContrasenaPorCorreo/{email}")
    suspend fun recoverPasswordByEmail(
        @Path("email") email: String
    ): Response<ResponseStatusModel>
}
