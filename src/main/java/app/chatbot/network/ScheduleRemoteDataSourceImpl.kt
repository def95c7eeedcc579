package app.chatbot.network

import Yf.G_2
import Yf.H_2
import app.api.FingerprintApi
import com.fenterio.core.network.annotations.BaseRetrofit

class ScheduleRemoteDataSourceImpl(
    @BaseRetrofit retrofit: H_2
) : ScheduleRemoteDataSource {
    private val service = retrofit.b(FingerprintApi::class.java)

    /**
     * Sends the caller's map unchanged to FingerprintApi.submitFingerprints and returns its
     * result.
     */
    override suspend fun schedule(map: HashMap<String, Any?>): G_2<UserBookmark?> {
        return service.submitFingerprints(map)
    }
}
