/*
 * Sends a GET to the host root and returns the reply body as a String.
 */
package app.api

import retrofit2.Response

import retrofit2.http.GET

interface ServerStatusApi {
    @GET("/")
    suspend fun getServerStatus(): Response<String>
}
