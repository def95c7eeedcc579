/*
 * Serves UserRepository by calling one UserRemoteDataSource method per request. Several methods
 * reach a data source call with a different name. When tracing which request goes out, follow the
 * called method rather than the repository method's name.
 */
package app.data.repository

import app.chatbot.network.UserRemoteDataSource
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
 * Every method forwards its arguments unchanged to the data source method for the same request and
 * returns that result as is. No caching, mapping or error handling happens here, so any exception
 * from the data source reaches the caller directly.
 */
class UserRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
) : UserRepository {
    override suspend fun findUser(params: FetchFindUser): Response<User.Statistics> {
        // The same FetchFindUser object is passed on; the body holds User.Statistics, not a full
        // User.
        return userRemoteDataSource.findUser(params)
    }

    override suspend fun getCurrentUser(): Response<User> {
        // Goes to getProfile; the body is the full User.
        return userRemoteDataSource.getProfile()
    }

    override suspend fun getMySceneTimeSeries(params: MySceneTimeSeries): Response<ApiResult<SceneTimeSeries>> {
        return userRemoteDataSource.getSceneTimeSeries(params)
    }

    override suspend fun fetchUserProfile(userId: String): Response<Unit> {
        // Goes to updateData with the id; the Unit body means the status code is the only result.
        return userRemoteDataSource.updateData(userId)
    }

    override suspend fun getMyUniverseTimeSeriesTotal(params: MyUniverseTimeSeriesTotal): Response<TimeSeriesTotal> {
        // Universe and scene totals come back as TimeSeriesTotal without an ApiResult wrapper,
        // unlike the series calls.
        return userRemoteDataSource.getUniverseTimeSeriesTotal(params)
    }

    override suspend fun getMySceneTimeSeriesTotal(params: MySceneTimeSeriesTotal): Response<TimeSeriesTotal> {
        return userRemoteDataSource.getSceneTimeSeriesTotal(params)
    }

    override suspend fun createUser(params: CreateUser): Response<UserId> {
        // The body holds only the created user's UserId.
        return userRemoteDataSource.createUser(params)
    }

    override suspend fun getUserSettings(): Response<NsfwResponse> {
        // Goes to enableMyNsfw with no arguments; the caller receives that call's NsfwResponse.
        return userRemoteDataSource.enableMyNsfw()
    }

    override suspend fun updateDeviceToken(params: UpdateDeviceToken): Response<UserPushToken> {
        return userRemoteDataSource.updateDeviceToken(params)
    }

    override suspend fun getMyPersonaTimeSeries(params: MyPersonaTimeSeries): Response<ApiResult<PersonaTimeSeries>> {
        // Persona series results arrive wrapped in ApiResult, matching the scene and universe
        // series calls.
        return userRemoteDataSource.getPersonaTimeSeries(params)
    }

    override suspend fun getMyPersonaTimeSeriesTotal(params: MyPersonaTimeSeriesTotal): Response<TimeSeriesTotal> {
        return userRemoteDataSource.getPersonaTimeSeriesTotal(params)
    }

    override suspend fun updateUser(params: UpdateUser): Response<Unit> {
        // The body is Unit again, so the updated user is not returned and callers reload it if
        // they need fresh data.
        return userRemoteDataSource.updateUser(params)
    }

    override suspend fun getUserProfile(): Response<UserIdentityVerification> {
        // Goes to getIdentityVerification; the body is a UserIdentityVerification, not a User.
        return userRemoteDataSource.getIdentityVerification()
    }

    override suspend fun getMyUniverseTimeSeries(params: MyUniverseTimeSeries): Response<ApiResult<UniverseTimeSeries>> {
        return userRemoteDataSource.getUniverseTimeSeries(params)
    }

    override suspend fun insertPassword(params: InsertPassword): Response<Unit> {
        // The body is Unit, so whether the password was stored is known only from the status code.
        return userRemoteDataSource.insertPassword(params)
    }

    override suspend fun updateNsfw(params: UpdateNsfw): Response<NsfwResponse> {
        // Goes to updateNsfw; updateNsfwPreference below takes the same request type but reaches
        // disableNsfw.
        return userRemoteDataSource.updateNsfw(params)
    }

    override suspend fun insertIdentityVerifications(params: InsertIdentityVerifications): Response<IdentityVerifications> {
        return userRemoteDataSource.insertIdentityVerifications(params)
    }

    override suspend fun updateNsfwPreference(params: UpdateNsfw): Response<NsfwResponse> {
        // Goes to disableNsfw with the same UpdateNsfw object. Swapping this call and updateNsfw
        // still compiles, so check the target when editing.
        return userRemoteDataSource.disableNsfw(params)
    }
}
