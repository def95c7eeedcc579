/*
 * Contract for the current user's account, settings, identity checks and activity statistics. Each
 * call takes at most one argument, either a request object or a user id string. Each returns a
 * Retrofit Response, so callers read isSuccessful, the body and the error body themselves.
 */
package app.data.repository

import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.IdentityVerifications
import com.fenterio.core.model.common.PersonaTimeSeries
import com.fenterio.core.model.common.SceneTimeSeries
import com.fenterio.core.model.common.TimeSeriesTotal
import com.fenterio.core.model.common.UniverseTimeSeries
import com.fenterio.core.model.common.UserId
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.core.model.common.UserPushToken
import com.fenterio.data.response.NsfwResponse
import retrofit2.Response

import com.fenterio.data.request.identify_verifications.InsertIdentityVerifications
import com.fenterio.data.request.nsfw.UpdateNsfw
import com.fenterio.data.request.user.CreateUser
import com.fenterio.data.request.user.FetchFindUser
import com.fenterio.data.request.user.InsertPassword
import com.fenterio.data.request.user.MyPersonaTimeSeries
import com.fenterio.data.request.user.MyPersonaTimeSeriesTotal
import com.fenterio.data.request.user.MySceneTimeSeries
import com.fenterio.data.request.user.MySceneTimeSeriesTotal
import com.fenterio.data.request.user.MyUniverseTimeSeries
import com.fenterio.data.request.user.MyUniverseTimeSeriesTotal
import com.fenterio.data.request.user.UpdateDeviceToken
import com.fenterio.data.request.user.UpdateUser

/**
 * All methods suspend and hand back the data source's response unchanged.
 */
interface UserRepository {
    suspend fun findUser(params: FetchFindUser): Response<User.Statistics>
    suspend fun getCurrentUser(): Response<User>
    /**
     * Series calls wrap their body in ApiResult, while the matching Total calls return a bare
     * TimeSeriesTotal.
     */
    suspend fun getMySceneTimeSeries(params: MySceneTimeSeries): Response<ApiResult<SceneTimeSeries>>
    /**
     * Takes a raw user id string and returns Response<Unit>, so only the status code carries the
     * outcome.
     */
    suspend fun fetchUserProfile(userId: String): Response<Unit>
    suspend fun getMyUniverseTimeSeriesTotal(params: MyUniverseTimeSeriesTotal): Response<TimeSeriesTotal>
    suspend fun getMySceneTimeSeriesTotal(params: MySceneTimeSeriesTotal): Response<TimeSeriesTotal>
    /**
     * The body holds only the new user's UserId.
     */
    suspend fun createUser(params: CreateUser): Response<UserId>
    /**
     * Takes no arguments, yet returns the same NsfwResponse body as updateNsfw and
     * updateNsfwPreference.
     */
    suspend fun getUserSettings(): Response<NsfwResponse>
    suspend fun updateDeviceToken(params: UpdateDeviceToken): Response<UserPushToken>
    suspend fun getMyPersonaTimeSeries(params: MyPersonaTimeSeries): Response<ApiResult<PersonaTimeSeries>>
    suspend fun getMyPersonaTimeSeriesTotal(params: MyPersonaTimeSeriesTotal): Response<TimeSeriesTotal>
    suspend fun updateUser(params: UpdateUser): Response<Unit>
    suspend fun getUserProfile(): Response<UserIdentityVerification>
    suspend fun getMyUniverseTimeSeries(params: MyUniverseTimeSeries): Response<ApiResult<UniverseTimeSeries>>
    suspend fun insertPassword(params: InsertPassword): Response<Unit>
    /**
     * updateNsfw and updateNsfwPreference share the UpdateNsfw request and the NsfwResponse
     * result, so the compiler cannot tell them apart at call sites.
     */
    suspend fun updateNsfw(params: UpdateNsfw): Response<NsfwResponse>
    suspend fun insertIdentityVerifications(params: InsertIdentityVerifications): Response<IdentityVerifications>
    suspend fun updateNsfwPreference(params: UpdateNsfw): Response<NsfwResponse>
}
