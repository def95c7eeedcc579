/*
 * Retrofit calls that read a user's push options, change them with a PATCH, and read the system
 * push configurations. The PATCH body is a map that the configured converter serializes.
 */
package api2

import com.fenterio.common.model.PushOption
import com.fenterio.common.model.SystemPushConfigurations
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface PushApi {

    /**
     * Retrofit percent-encodes userId into the path segment. fetchPushOption reads from the same
     * path this call updates.
     */
    @PATCH("push-options/{userId}")
    suspend fun updatePushOption(
        @Path("userId") userId: String,
        @Body body: HashMap<String, Any?>,
    ): Response<PushOption>

    @GET("system-push-configurations")
    suspend fun fetchSystemPushConfigurations(
        @QueryMap(encoded = false) queries: HashMap<String, Any?>,
    ): Response<ApiResult<SystemPushConfigurations>>

    @GET("push-options/{userId}")
    suspend fun fetchPushOption(
        @Path("userId") userId: String,
    ): Response<PushOption>
}
