package api;

import model.FasRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The anti-spoofing service at faceAntispoofURL: one picture a request.
 */
public interface FasService {

    @POST(".")
    Call<Object> send(@Body FasRequest request);
}
