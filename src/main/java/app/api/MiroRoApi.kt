package app.api;

import com.renreria.crecer.app.android.models.HlModels.HLRequestDTO;
import com.renreria.crecer.app.android.models.NupDocumentRequestModel;
import com.renreria.crecer.app.android.models.NupDocumentResponseModel;
import com.renreria.crecer.app.android.models.RegisterMiroRoResponseModel;
import com.renreria.crecer.app.android.models.MiroRoStatusResponseModel;
import com.renreria.crecer.app.android.models.SalaryAdvancesRequestModel;
import com.renreria.crecer.app.android.models.UserResponseResolutionResponseModel;
import com.renreria.crecer.app.android.models.afiliado.DataAfiliadoDTO;
import com.renreria.crecer.app.android.models.afiliado.especial.BodyActEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.interna.BodyActInternaDTO;
import com.renreria.crecer.app.android.models.afiliado.interna.ResponseActualizacionInfoInternaDTO;
import com.renreria.crecer.app.android.models.afiliado.normal.BodyActNormalDTO;
import com.renreria.crecer.app.android.models.anticipos.SolicitudAnticipoDTO;
import com.renreria.crecer.app.android.models.ciudades.CiudadesDTO;
import com.renreria.crecer.app.android.models.documentos.DocumentosDTO;
import com.renreria.crecer.app.android.models.estadoFamiliar.EstadoFamiliarDTO;
import com.renreria.crecer.app.android.models.nacionalidades.NacionalidadesDTO;
import com.renreria.crecer.app.android.models.paises.PaisesDTO;
import com.renreria.crecer.app.android.models.request.AccountStatusRequestModel;
import com.renreria.crecer.app.android.models.request.ChangePasswordRequestModel;
import com.renreria.crecer.app.android.models.request.ListOfBanksRequestModel;
import com.renreria.crecer.app.android.models.response.ChangePasswordResponseModel;

import app.document.model.DocumentIdentity;
import app.miroro.dto.AsignarResolucionDto;

import ke.d_2;

import og.z_2;

import rg.a_2;
import rg.f_2;
import rg.o_2;
import rg.t_2;

/**
 * Each call passes its request model as the parameter marked a_2, and takes the z_2-wrapped
 * response type as its last parameter. Paths have no leading slash, so under standard URL
 * resolution they resolve relative to the base address.
 */
public interface MiroRoApi {

    /**
     * The response type is SalaryAdvancesRequestModel, not a response model. The same request type
     * is sent to getNupCard, findAffiliateByNup and applyAdvance.
     */
    @o_2("api/AppMovil/ObtenerAnticipos")
    Object getSalaryAdvances(
        @a_2 NupDocumentRequestModel body,
        d_2<? super z_2<SalaryAdvancesRequestModel>> callback
    );

    @o_2("api/AppMovil/Carnet")
    Object getNupCard(
        @a_2 NupDocumentRequestModel body,
        d_2<? super z_2<NupDocumentResponseModel>> callback
    );

    @o_2("api/Affiliate/FindByNup")
    Object findAffiliateByNup(
        @a_2 NupDocumentRequestModel body,
        d_2<? super z_2<DataAfiliadoDTO>> callback
    );

    /**
     * This path differs from AuthApi.getDocumentTypes ("api/appMovil/documentos"), and the two
     * return different models.
     */
    @f_2("api/Master/TiposDocumentos")
    Object getDocumentTypes(
        d_2<? super z_2<DocumentosDTO>> callback
    );

    @o_2("api/HistorialLaboral/HistorialLaboral")
    Object postWorkHistory(
        @a_2 DocumentIdentity body,
        d_2<? super z_2<HLRequestDTO>> callback
    );

    @f_2("api/Master/Nacionalidades")
    Object getNationalities(d_2<? super z_2<NacionalidadesDTO>> callback);

    /**
     * The int is sent under the name "solicitud". The reply is NupDocumentResponseModel, the same
     * type getNupCard and getAccountStatus return.
     */
    @f_2("api/Advance/Solicitud")
    Object getAdvanceRequest(
        @t_2("solicitud") int requestId,
        d_2<? super z_2<NupDocumentResponseModel>> callback
    );

    /**
     * UpdateNormalInformation, UpdateEspecialInformation and UpdateInternalInformation each take
     * their own body type. All three reply with ResponseActualizacionInfoInternaDTO.
     */
    @o_2("api/AffiliateUpdate/UpdateNormalInformation")
    Object updateNormalInformation(
        @a_2 BodyActNormalDTO body,
        d_2<? super z_2<ResponseActualizacionInfoInternaDTO>> callback
    );

    @o_2("api/AffiliateUpdate/UpdateEspecialInformation")
    Object updateSpecialInformation(
        @a_2 BodyActEspecialDTO body,
        d_2<? super z_2<ResponseActualizacionInfoInternaDTO>> callback
    );

    @o_2("api/AffiliateUpdate/UpdateInternalInformation")
    Object updateInternalInformation(
        @a_2 BodyActInternaDTO body,
        d_2<? super z_2<ResponseActualizacionInfoInternaDTO>> callback
    );

    /**
     * The reply type is ListOfBanksRequestModel, even though nothing is sent.
     */
    @f_2("api/Master/Banks")
    Object getBanks(d_2<? super z_2<ListOfBanksRequestModel>> callback);

    @o_2("api/Advance/AsignarResolucion")
    Object assignResolution(
        @a_2 AsignarResolucionDto body,
        d_2<? super z_2<UserResponseResolutionResponseModel>> callback
    );

    @o_2("api/AppMovil/EstadoCuenta")
    Object getAccountStatus(
        @a_2 AccountStatusRequestModel body,
        d_2<? super z_2<NupDocumentResponseModel>> callback
    );

    /**
     * This lives under "api/token" like AuthApi.login, but it is declared in this interface.
     */
    @o_2("api/token/changepassword")
    Object changePassword(
        @a_2 ChangePasswordRequestModel body,
        d_2<? super z_2<ChangePasswordResponseModel>> callback
    );

    @o_2("api/AppMovil/AplicarAnticipo")
    Object applyAdvance(
        @a_2 NupDocumentRequestModel body,
        d_2<? super z_2<MiroRoStatusResponseModel>> callback
    );

    @f_2("api/Master/EstadosFamiliares")
    Object getFamilyStatuses(d_2<? super z_2<EstadoFamiliarDTO>> callback);

    @f_2("api/Master/Paises")
    Object getCountries(d_2<? super z_2<PaisesDTO>> callback);

    @o_2("api/Advance/RegisterAdvanceRequest")
    Object registerAdvanceRequest(
        @a_2 SolicitudAnticipoDTO body,
        d_2<? super z_2<RegisterMiroRoResponseModel>> callback
    );

    @f_2("api/Master/DptosCiudades")
    Object getCitiesDepartments(d_2<? super z_2<CiudadesDTO>> callback);
}
