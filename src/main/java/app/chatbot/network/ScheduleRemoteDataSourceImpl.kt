/*
 * Implements schedule with a FingerprintApi proxy from the base Retrofit instance, passing the
 * caller's map, cast unchecked, to submitFingerprints.
 */
package app.chatbot.network

import retrofit2.Response
import retrofit2.Retrofit
import app.api.FingerprintApi
import com.fenterio.core.network.annotations.BaseRetrofit

class ScheduleRemoteDataSourceImpl(
    @BaseRetrofit retrofit: Retrofit
) : ScheduleRemoteDataSource {
    private val service = retrofit.create(FingerprintApi::class.java)

    override suspend fun schedule(map: HashMap<String, Any?>): Response<Unit> {
        return service.submitFingerprints(map as HashMap<String, Any>)
    }
}
