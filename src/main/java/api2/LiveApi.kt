/*
 * Reads the live endpoint into an AppReviewStatus. Retrofit converts query values with toString
 * and rejects null ones.
 */
package api2

import com.fenterio.core.model.common.AppReviewStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.util.HashMap

interface LiveApi {

    @GET("live")
    suspend fun fetchLiveStatus(
        @QueryMap(encoded = false) queries: HashMap<String, Any?>,
    ): Response<AppReviewStatus>
}
