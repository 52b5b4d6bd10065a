/*
 * Logs under the "FAS" tag whether an API call failed or got a response; neither the response body
 * nor the error is inspected.
 */
package selfie;

import android.util.Log;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

public class FasCallback implements ApiCallback<Object> {
    @Override
    public void onFailure(ApiCall<Object> call, Throwable t) {
        Log.d("FAS", "FAS: KO");
    }

    @Override
    public void onResponse(ApiCall<Object> call, ApiResponse<Object> response) {
        Log.d("FAS", "FAS: OK");
    }
}
