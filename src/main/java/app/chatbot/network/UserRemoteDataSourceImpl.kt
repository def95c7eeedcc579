/*
 * Implements UserRemoteDataSource over a UserApi2 proxy created once from the base Retrofit
 * instance. Most methods unpack one field of their request object, such as queries, body or
 * userId, and forward it to the matching service call, returning the response unchanged. In
 * findUser and the two NSFW toggles a null userId becomes an empty string before sending.
 * updateData is the only method that builds its own request map.
 */
package app.chatbot.network

import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.PersonaTimeSeries
import com.fenterio.core.model.common.SceneTimeSeries
import com.fenterio.core.model.common.UniverseTimeSeries
import com.fenterio.core.model.common.TimeSeriesTotal
import com.fenterio.core.model.common.UserId
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.core.model.common.UserPushToken
import com.fenterio.data.response.NsfwResponse
import com.fenterio.core.model.common.IdentityVerifications
import retrofit2.Response
import retrofit2.Retrofit
import app.api.UserApi2
import com.fenterio.core.network.annotations.BaseRetrofit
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

class UserRemoteDataSourceImpl(
    @BaseRetrofit createService: Retrofit
) : UserRemoteDataSource {
    /**
     * Shared by every method, and no other state is kept.
     */
    private val service = createService.create(UserApi2::class.java)

    override suspend fun findUser(user: FetchFindUser): Response<User.Statistics> {
        // orEmpty turns a null userId into an empty string, so the call is still made and the
        // service receives an empty id.
        return service.getUserStatistics(user.userId.orEmpty())
    }

    override suspend fun getProfile(): Response<User> {
        return service.getProfile()
    }

    override suspend fun getSceneTimeSeries(series: MySceneTimeSeries): Response<ApiResult<SceneTimeSeries>> {
        // Only the request's queries field is sent, and the other time-series methods follow the
        // same pattern.
        return service.getSceneTimeSeries(series.queries)
    }

    override suspend fun updateData(data: String): Response<Unit> {
        // The map is built with a nullable value type and then cast unchecked to the non-null type
        // initMetaSync takes, while data itself is a non-null String.
        val map = HashMap<String, Any?>()
        map["data"] = data
        return service.initMetaSync(map as HashMap<String, Any>)
    }

    override suspend fun getUniverseTimeSeriesTotal(total: MyUniverseTimeSeriesTotal): Response<TimeSeriesTotal> {
        return service.getUniverseTimeSeriesTotal(total.queries)
    }

    override suspend fun getSceneTimeSeriesTotal(total: MySceneTimeSeriesTotal): Response<TimeSeriesTotal> {
        return service.getSceneTimeSeriesTotal(total.queries)
    }

    override suspend fun createUser(user: CreateUser): Response<UserId> {
        // Only the queries of CreateUser are sent.
        return service.createUser(user.queries)
    }

    override suspend fun getIdentityVerification(): Response<UserIdentityVerification> {
        return service.getIdentityVerification()
    }

    override suspend fun updateDeviceToken(token: UpdateDeviceToken): Response<UserPushToken> {
        // The user id and queries travel as two separate arguments to registerPushToken.
        return service.registerPushToken(token.userId, token.queries)
    }

    override suspend fun getPersonaTimeSeries(series: MyPersonaTimeSeries): Response<ApiResult<PersonaTimeSeries>> {
        return service.getPersonaTimeSeries(series.queries)
    }

    override suspend fun getPersonaTimeSeriesTotal(total: MyPersonaTimeSeriesTotal): Response<TimeSeriesTotal> {
        return service.getPersonaTimeSeriesTotal(total.queries)
    }

    override suspend fun updateUser(user: UpdateUser): Response<Unit> {
        // userId is passed as is, without the orEmpty fallback used by findUser.
        return service.updateUser(user.userId, user.queries)
    }

    override suspend fun enableMyNsfw(): Response<NsfwResponse> {
        // Needs no id, whereas the NSFW calls below take one from UpdateNsfw.
        return service.enableMyNsfw()
    }

    override suspend fun getUniverseTimeSeries(series: MyUniverseTimeSeries): Response<ApiResult<UniverseTimeSeries>> {
        return service.getUniverseTimeSeries(series.queries)
    }

    override suspend fun insertPassword(password: InsertPassword): Response<Unit> {
        // The password request's body goes to the service's forgotPassword call.
        return service.forgotPassword(password.body)
    }

    override suspend fun updateNsfw(nsfw: UpdateNsfw): Response<NsfwResponse> {
        // An empty string replaces a null userId, as in findUser.
        return service.enableNsfw(nsfw.userId.orEmpty())
    }

    override suspend fun insertIdentityVerifications(verifications: InsertIdentityVerifications): Response<IdentityVerifications> {
        // Only the body of the verification request is sent, to verifyIdentityKoKyc.
        return service.verifyIdentityKoKyc(verifications.body)
    }

    override suspend fun disableNsfw(nsfw: UpdateNsfw): Response<NsfwResponse> {
        // Same id handling as updateNsfw, sent to disableNsfw.
        return service.disableNsfw(nsfw.userId.orEmpty())
    }
}
