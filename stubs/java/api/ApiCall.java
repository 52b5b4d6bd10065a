// Stand-in for Retrofit's Call as the SDK's FasCallback names it (api.ApiCall): it hands on the real call.
package api;

import retrofit2.Call;

public class ApiCall<T> {
    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }
}
