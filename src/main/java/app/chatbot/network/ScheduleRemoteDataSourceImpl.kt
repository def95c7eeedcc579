package app.chatbot.network

import retrofit2.Response as G_2
import retrofit2.Retrofit as H_2
import app.api.FingerprintApi
import com.fenterio.core.network.annotations.BaseRetrofit

class ScheduleRemoteDataSourceImpl(
    @BaseRetrofit retrofit: H_2
) : ScheduleRemoteDataSource {
    private val service = retrofit.create(FingerprintApi::class.java)

    /**
     * Sends the caller's map unchanged to FingerprintApi.submitFingerprints and returns its
     * result.
     */
    override suspend fun schedule(map: HashMap<String, Any?>): G_2<Unit> {
        return service.submitFingerprints(map as HashMap<String, Any>)
    }
}
