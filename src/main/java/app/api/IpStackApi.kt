/*
 * A Retrofit call that passes an access key as a query parameter. The leading slash makes /check
 * resolve from the host root.
 */
package app.api

import com.renreria.crecer.app.android.models.biometric.IPStackResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface IpStackApi {

    @GET("/check")
    suspend fun checkIpAddress(
        @Query("access_key") accessToken: String
    ): Response<IPStackResponse>
}
