// Stand-in for Retrofit's Callback as the SDK's FasCallback names it (api.ApiCallback): Retrofit's calls hand on to the renamed ones.
package api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface ApiCallback<T> extends Callback<T> {

    void onFailure(ApiCall<T> call, Throwable t);

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        onFailure(new ApiCall<>(call), t);
    }

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        onResponse(new ApiCall<>(call), new ApiResponse<>(response));
    }
}
