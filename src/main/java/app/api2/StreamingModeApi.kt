/*
 * Fetches the message streaming mode as a StreamingMode in one parameterless GET.
 */
package app.api2

import com.fenterio.core.model.common.StreamingMode
import retrofit2.Response
import retrofit2.http.GET

interface StreamingModeApi {

    @GET("/messages/stream-mode")
    suspend fun getStreamingMode(): Response<StreamingMode>

}
