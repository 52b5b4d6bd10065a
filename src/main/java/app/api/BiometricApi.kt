/*
 * Declares Retrofit suspend calls for biometric client checks, user creation, facial operations,
 * document image and barcode uploads, survival checks and token retrieval. Request bodies are
 * serialized from the request models by whatever converter the Retrofit instance carries. Every
 * call returns a Response, so the caller must inspect its status. Twelve paths sit under
 * app/api/v1 and the survival pair under appComprobacion/api/v1. None starts with a slash, so all
 * of them resolve relative to the base URL's path.
 */
package app.api

import com.renreria.crecer.app.android.models.biometric.BiometricAddBarCodeRequest
import com.renreria.crecer.app.android.models.biometric.BiometricCheckDocumentResponse
import com.renreria.crecer.app.android.models.biometric.BiometricCreateUserRequest
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontBackRequest
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontResponse
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationRequest
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationResponse
import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse
import com.renreria.crecer.app.android.models.biometric.BiometricLoginRequest
import com.renreria.crecer.app.android.models.biometric.BiometricLoginResponse
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationRequest
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationResponse
import com.renreria.crecer.app.android.models.biometric.BiometricRegisterFacialRequest
import com.renreria.crecer.app.android.models.biometric.BiometricTokenRequest
import com.renreria.crecer.app.android.models.biometric.BiometricsSurvivalRegistrationRequest
import com.renreria.crecer.app.android.models.response.token.TokenDataModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BiometricApi {

    /**
     * Sends the three arguments as the query parameters tipoDocumento, numeroDocumento and
     * transaccion, URL-encoded by Retrofit. None may be null, because the Kotlin types are
     * non-null.
     */
    @GET("app/api/v1/Clientes")
    suspend fun checkClient(
        @Query("tipoDocumento") type: String,
        @Query("numeroDocumento") document: String,
        @Query("transaccion") transaction: String
    ): Response<BiometricCheckDocumentResponse>

    @POST("app/api/v1/Usuario")
    suspend fun createUser(
        @Body body: BiometricCreateUserRequest
    ): Response<BiometricGeneralResponse>

    @POST("app/api/v1/Facial/CrearOperacion")
    suspend fun createFacialOperation(
        @Body body: BiometricNewOperationRequest
    ): Response<BiometricNewOperationResponse>

    @POST("app/api/v1/Facial/Registrar")
    suspend fun registerFacial(
        @Body body: BiometricRegisterFacialRequest
    ): Response<BiometricGeneralResponse>

    /**
     * addFrontImage, addBackSide and addDocumentImage take the same body type but post to
     * different paths. Only addFrontImage, like addBarcode, parses its reply into
     * BiometricDocumentFrontResponse.
     */
    @POST("app/api/v1/Facial/AgregarFrente")
    suspend fun addFrontImage(
        @Body body: BiometricDocumentFrontBackRequest
    ): Response<BiometricDocumentFrontResponse>

    @POST("app/api/v1/Facial/AgregarCodigoBarras")
    suspend fun addBarcode(
        @Body body: BiometricAddBarCodeRequest
    ): Response<BiometricDocumentFrontResponse>

    /**
     * registerSurvival and getSurvival share one path. Only the @POST or @GET annotation and the
     * parameters tell them apart.
     */
    @POST("appComprobacion/api/v1/Supervivencias")
    suspend fun registerSurvival(
        @Body body: BiometricsSurvivalRegistrationRequest
    ): Response<BiometricGeneralResponse>

    @GET("appComprobacion/api/v1/Supervivencias")
    suspend fun getSurvival(
        @Query("tipoDocumento") idDocumentType: String,
        @Query("numeroDocumento") documentNumber: String
    ): Response<BiometricGeneralResponse>

    @POST("app/api/v1/Facial/agregarReverso")
    suspend fun addBackSide(
        @Body body: BiometricDocumentFrontBackRequest
    ): Response<BiometricGeneralResponse>

    @POST("app/api/v1/Facial/agregarImagenDocumento")
    suspend fun addDocumentImage(
        @Body body: BiometricDocumentFrontBackRequest
    ): Response<BiometricGeneralResponse>

    @POST("app/api/v1/Facial/FinalizarOperacion")
    suspend fun endOperation(
        @Body body: BiometricEndOperationRequest
    ): Response<BiometricEndOperationResponse>

    /**
     * The reply parses into BiometricLoginResponse, a different type from the TokenDataModel that
     * the two token calls return.
     */
    @POST("app/api/v1/Facial/Login")
    suspend fun facialLogin(
        @Body body: BiometricLoginRequest
    ): Response<BiometricLoginResponse>

    /**
     * getToken sends its request model as the body. getTokenByClient below uses the same Token
     * path with GET and sends the client id, document number and transaction as query parameters.
     */
    @POST("app/api/v1/Token")
    suspend fun getToken(
        @Body body: BiometricTokenRequest
    ): Response<TokenDataModel>

    /**
     * The Int client id is written into the query string as decimal text, so 42 becomes
     * idCliente=42.
     */
    @GET("app/api/v1/Token")
    suspend fun getTokenByClient(
        @Query("idCliente") idCliente: Int,
        @Query("numeroDocumento") documentNumber: String,
        @Query("transaccion") transaction: String
    ): Response<TokenDataModel>
}
