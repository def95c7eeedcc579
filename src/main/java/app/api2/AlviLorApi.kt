/*
 * Declares the Retrofit endpoints for listing the caller's own AlviLor records and for creating,
 * reading, updating and deleting one by id. Each method is a suspend call that returns Response,
 * so an HTTP error status arrives as an unsuccessful Response rather than an exception, and
 * callers must check it before reading the body.
 */
package app.api2

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.MyAlviLorListResult
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.AlviLorResult
import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor

import java.util.HashMap

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segment of the base URL.
 */
interface AlviLorApi {
    @GET("/my/user-personas")
    suspend fun getMyUserPersonas(@QueryMap queries: HashMap<String, String>): Response<MyAlviLorListResult>

    /**
     * Create and update return AlviLorResult, while a single fetch returns AlviLor.
     */
    @POST("/user-personas")
    suspend fun createAlviLor(@Body body: FetchCreateAlviLor): Response<AlviLorResult>

    @PUT("/user-personas/{alviLorId}")
    suspend fun updateAlviLor(@Path("alviLorId") alviLorId: String, @Body body: FetchUpdateAlviLor): Response<AlviLorResult>

    @GET("/user-personas/{alviLorId}")
    suspend fun getAlviLor(@Path("alviLorId") alviLorId: String): Response<AlviLor>

    @DELETE("/user-personas/{alviLorId}")
    suspend fun deleteAlviLor(@Path("alviLorId") alviLorId: String): Response<Unit>
}
