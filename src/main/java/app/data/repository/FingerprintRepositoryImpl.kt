/*
 * Forwards the request map to ScheduleRemoteDataSource.schedule; with a Unit body, callers judge
 * success only from the response's status.
 */
package app.data.repository

import retrofit2.Response

import app.chatbot.network.ScheduleRemoteDataSource

class FingerprintRepositoryImpl(
    private val fingerprintDataSource: ScheduleRemoteDataSource
) : FingerprintRepository {
    override suspend fun sendFingerprint(request: HashMap<String, Any?>): Response<Unit> {
        return fingerprintDataSource.schedule(request)
    }
}
