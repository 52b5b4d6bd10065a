/*
 * Declares Retrofit suspend calls for salary advances, affiliate lookups and updates, work
 * history, account status, password change, and master lists such as banks, countries and cities.
 * POST calls carry their request model as the body. The Master GET calls take no parameters, and
 * getAdvanceRequest passes only a query value. Every call returns a Response, so the caller must
 * check for error statuses.
 */
package app.api

import com.renreria.crecer.app.android.models.HlModels.HLRequestDTO
import com.renreria.crecer.app.android.models.NupDocumentRequestModel
import com.renreria.crecer.app.android.models.NupDocumentResponseModel
import com.renreria.crecer.app.android.models.RegisterMiroRoResponseModel
import com.renreria.crecer.app.android.models.MiroRoStatusResponseModel
import com.renreria.crecer.app.android.models.SalaryAdvancesRequestModel
import com.renreria.crecer.app.android.models.UserResponseResolutionResponseModel
import com.renreria.crecer.app.android.models.afiliado.DataAfiliadoDTO
import com.renreria.crecer.app.android.models.afiliado.especial.BodyActEspecialDTO
import com.renreria.crecer.app.android.models.afiliado.interna.BodyActInternaDTO
import com.renreria.crecer.app.android.models.afiliado.interna.ResponseActualizacionInfoInternaDTO
import com.renreria.crecer.app.android.models.afiliado.normal.BodyActNormalDTO
import com.renreria.crecer.app.android.models.anticipos.SolicitudAnticipoDTO
import com.renreria.crecer.app.android.models.ciudades.CiudadesDTO
import com.renreria.crecer.app.android.models.documentos.DocumentosDTO
import com.renreria.crecer.app.android.models.estadoFamiliar.EstadoFamiliarDTO
import com.renreria.crecer.app.android.models.nacionalidades.NacionalidadesDTO
import com.renreria.crecer.app.android.models.paises.PaisesDTO
import com.renreria.crecer.app.android.models.request.AccountStatusRequestModel
import com.renreria.crecer.app.android.models.request.ChangePasswordRequestModel
import com.renreria.crecer.app.android.models.request.ListOfBanksRequestModel
import com.renreria.crecer.app.android.models.response.ChangePasswordResponseModel

import app.document.model.HLBodyDTO
import app.miroro.dto.AsignarResolucionDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call passes its request model as the @Body parameter, and returns the Response-wrapped
 * response type. Paths have no leading slash, so under standard URL
 * resolution they resolve relative to the base address.
 */
interface MiroRoApi {

    /**
     * getSalaryAdvances, getNupCard, findAffiliateByNup and applyAdvance all post the same
     * NupDocumentRequestModel body type. Only the path decides which operation runs and which
     * response type is parsed.
     */
    @POST("api/AppMovil/ObtenerAnticipos")
    suspend fun getSalaryAdvances(
        @Body body: NupDocumentRequestModel
    ): Response<SalaryAdvancesRequestModel>

    /**
     * getNupCard, getAdvanceRequest and getAccountStatus all parse their reply into
     * NupDocumentResponseModel, even though their inputs differ.
     */
    @POST("api/AppMovil/Carnet")
    suspend fun getNupCard(
        @Body body: NupDocumentRequestModel
    ): Response<NupDocumentResponseModel>

    @POST("api/Affiliate/FindByNup")
    suspend fun findAffiliateByNup(
        @Body body: NupDocumentRequestModel
    ): Response<DataAfiliadoDTO>

    @GET("api/Master/TiposDocumentos")
    suspend fun getDocumentTypes(
    ): Response<DocumentosDTO>

    @POST("api/HistorialLaboral/HistorialLaboral")
    suspend fun postWorkHistory(
        @Body body: HLBodyDTO
    ): Response<HLRequestDTO>

    @GET("api/Master/Nacionalidades")
    suspend fun getNationalities(): Response<NacionalidadesDTO>

    /**
     * Sends the request id as a solicitud query parameter, so 15 produces solicitud=15 on the URL.
     */
    @GET("api/Advance/Solicitud")
    suspend fun getAdvanceRequest(
        @Query("solicitud") requestId: Int
    ): Response<NupDocumentResponseModel>

    /**
     * The three Update calls differ in path and body type, but all of them parse their reply as
     * ResponseActualizacionInfoInternaDTO.
     */
    @POST("api/AffiliateUpdate/UpdateNormalInformation")
    suspend fun updateNormalInformation(
        @Body body: BodyActNormalDTO
    ): Response<ResponseActualizacionInfoInternaDTO>

    @POST("api/AffiliateUpdate/UpdateEspecialInformation")
    suspend fun updateSpecialInformation(
        @Body body: BodyActEspecialDTO
    ): Response<ResponseActualizacionInfoInternaDTO>

    @POST("api/AffiliateUpdate/UpdateInternalInformation")
    suspend fun updateInternalInformation(
        @Body body: BodyActInternaDTO
    ): Response<ResponseActualizacionInfoInternaDTO>

    /**
     * The Master lists (banks, nationalities, family statuses, countries, departments with cities
     * and document types) are all plain GETs with no parameters.
     */
    @GET("api/Master/Banks")
    suspend fun getBanks(): Response<ListOfBanksRequestModel>

    /**
     * Posts an AsignarResolucionDto. Like registerAdvanceRequest, it sits under api/Advance rather
     * than api/AppMovil.
     */
    @POST("api/Advance/AsignarResolucion")
    suspend fun assignResolution(
        @Body body: AsignarResolucionDto
    ): Response<UserResponseResolutionResponseModel>

    @POST("api/AppMovil/EstadoCuenta")
    suspend fun getAccountStatus(
        @Body body: AccountStatusRequestModel
    ): Response<NupDocumentResponseModel>

    /**
     * Shares the api/token prefix with the login call in AuthApi. Whether both reach the same host
     * depends on the base URL each Retrofit instance is built with.
     */
    @POST("api/token/changepassword")
    suspend fun changePassword(
        @Body body: ChangePasswordRequestModel
    ): Response<ChangePasswordResponseModel>

    @POST("api/AppMovil/AplicarAnticipo")
    suspend fun applyAdvance(
        @Body body: NupDocumentRequestModel
    ): Response<MiroRoStatusResponseModel>

    @GET("api/Master/EstadosFamiliares")
    suspend fun getFamilyStatuses(): Response<EstadoFamiliarDTO>

    @GET("api/Master/Paises")
    suspend fun getCountries(): Response<PaisesDTO>

    @POST("api/Advance/RegisterAdvanceRequest")
    suspend fun registerAdvanceRequest(
        @Body body: SolicitudAnticipoDTO
    ): Response<RegisterMiroRoResponseModel>

    @GET("api/Master/DptosCiudades")
    suspend fun getCitiesDepartments(): Response<CiudadesDTO>
}
