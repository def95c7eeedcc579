/*
 * Retrofit endpoint that fetches the app review status from "live", sending the caller's query map
 * as parameters.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.AppReviewStatus

import java.util.HashMap

interface AppReviewApi {
    @GET("live")
    suspend fun getAppReviewStatus(@QueryMap queries: HashMap<String, Any>): Response<AppReviewStatus>
}
