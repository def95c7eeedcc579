/*
 * Declares user-related remote calls in two styles. Most members return a Flow of Result, while
 * the three paged time-series fetches and syncAll are suspend functions returning a Result
 * directly. Implementations extend FlowUseCase, so they build these flows from its helpers.
 */
package app.usecase

import com.fenterio.core.model.common.IdentityVerifications
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PersonaTimeSeries
import com.fenterio.core.model.common.SceneTimeSeries
import com.fenterio.core.model.common.TimeSeriesTotal
import com.fenterio.core.model.common.UniverseTimeSeries
import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserId
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.core.model.common.UserPushToken
import com.fenterio.data.response.NsfwResponse
import kotlinx.coroutines.flow.Flow

/**
 * The user use case (UserUseCaseImpl): the signed-in user's device token, NSFW setting, profile,
 * statistics, time series and identity verification.
 */
abstract class RemoteUseCaseBase : FlowUseCase() {
    /**
     * Takes ten arguments, and only appVersionCode is nullable, so a caller may pass null for the
     * numeric version code but must supply every string.
     */
    abstract fun updateFcmTokenAndDeviceInfo(userId: String, installationId: String, token: String, timeZone: String, country: String, updatedLanguage: String, deviceName: String, androidVersion: String, appVersionName: String, appVersionCode: Long?): Flow<Result<UserPushToken>>
    /**
     * deleteItem, getAll and enableNsfw share NsfwResponse as their result type.
     */
    abstract fun deleteItem(id: String): Flow<Result<NsfwResponse>>
    abstract fun getAll(): Flow<Result<NsfwResponse>>
    /**
     * The suspend fetch functions return one page as a Result.
     */
    abstract suspend fun getPersonaTimeSeries(timeInterval: String?, order: String, page: Int, limit: Int, isAdult: Boolean?): Result<ListResult<PersonaTimeSeries>>
    abstract fun enableNsfw(id: String): Flow<Result<NsfwResponse>>
    /**
     * Like getHistory below, this emits only Unit, so success or failure is all the caller learns.
     */
    abstract fun requestPasswordReset(username: String, email: String): Flow<Result<Unit>>

    abstract fun getHistory(userId: String): Flow<Result<Unit>>
    abstract fun getSummary(id: String): Flow<Result<IdentityVerifications>>
    /**
     * All four arguments are non-null strings, and the Flow yields a UserId.
     */
    abstract fun register(displayLanguageCode: String, externalId: String, writerName: String, data: String): Flow<Result<UserId>>
    /**
     * Returns a Result, so failures do not surface as thrown exceptions.
     */
    abstract suspend fun syncAll(): Result<UserIdentityVerification>

    abstract fun clearAll(): Flow<Result<User>>

    abstract fun getStatistics(id: String): Flow<Result<User.Statistics>>

    /**
     * Uses the same paging parameters as the persona fetch: order, page and limit are required,
     * while timeInterval and isAdult may be null.
     */
    abstract suspend fun getSceneTimeSeries(timeInterval: String?, order: String, page: Int, limit: Int, isAdult: Boolean?): Result<ListResult<SceneTimeSeries>>

    abstract suspend fun getUniverseTimeSeries(timeInterval: String?, order: String, page: Int, limit: Int, isAdult: Boolean?): Result<ListResult<UniverseTimeSeries>>

    abstract fun fetchCharacterTotal(timeInterval: String?, isAdult: Boolean?): Flow<Result<TimeSeriesTotal>>

    /**
     * Of the three total fetches, only this one requires a non-null timeInterval; the character
     * and universe totals accept null.
     */
    abstract fun fetchSceneTotal(timeInterval: String, isAdult: Boolean?): Flow<Result<TimeSeriesTotal>>

    abstract fun fetchUniverseTotal(timeInterval: String?, isAdult: Boolean?): Flow<Result<TimeSeriesTotal>>
}
