// Stand-in for Retrofit's Response as the SDK's FasCallback names it (api.ApiResponse): it hands on the real response.
package api;

import retrofit2.Response;

public class ApiResponse<T> {
    public final Response<T> response;

    public ApiResponse(Response<T> response) {
        this.response = response;
    }
}
