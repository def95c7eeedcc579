package app.data.repository

import app.chatbot.network.UserRemoteDataSource
import com.fenterio.core.model.common.User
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
    override suspend fun findUser(params: FetchFindUser): Any {
        return userRemoteDataSource.findUser(params)
    }

    override suspend fun getCurrentUser(): Response<User> {
        return userRemoteDataSource.getProfile()
    }

    override suspend fun getMySceneTimeSeries(params: MySceneTimeSeries): Any {
        return userRemoteDataSource.getSceneTimeSeries(params)
    }

    /**
     * The user id is passed through without checks, so an empty id goes to the data source as is.
     */
    override suspend fun fetchUserProfile(userId: String): Any {
        return userRemoteDataSource.updateData(userId)
    }

    override suspend fun getMyUniverseTimeSeriesTotal(params: MyUniverseTimeSeriesTotal): Any {
        return userRemoteDataSource.getUniverseTimeSeriesTotal(params)
    }

    override suspend fun getMySceneTimeSeriesTotal(params: MySceneTimeSeriesTotal): Any {
        return userRemoteDataSource.getSceneTimeSeriesTotal(params)
    }

    override suspend fun createUser(params: CreateUser): Any {
        return userRemoteDataSource.createUser(params)
    }

    override suspend fun getUserSettings(): Any {
        return userRemoteDataSource.enableMyNsfw()
    }

    override suspend fun updateDeviceToken(params: UpdateDeviceToken): Any {
        return userRemoteDataSource.updateDeviceToken(params)
    }

    override suspend fun getMyPersonaTimeSeries(params: MyPersonaTimeSeries): Any {
        return userRemoteDataSource.getPersonaTimeSeries(params)
    }

    override suspend fun getMyPersonaTimeSeriesTotal(params: MyPersonaTimeSeriesTotal): Any {
        return userRemoteDataSource.getPersonaTimeSeriesTotal(params)
    }

    override suspend fun updateUser(params: UpdateUser): Response<Unit> {
        return userRemoteDataSource.updateUser(params)
    }

    override suspend fun getUserProfile(): Any {
        return userRemoteDataSource.getIdentityVerification()
    }

    override suspend fun getMyUniverseTimeSeries(params: MyUniverseTimeSeries): Any {
        return userRemoteDataSource.getUniverseTimeSeries(params)
    }

    override suspend fun insertPassword(params: InsertPassword): Any {
        return userRemoteDataSource.insertPassword(params)
    }

    override suspend fun updateNsfw(params: UpdateNsfw): Any {
        return userRemoteDataSource.updateNsfw(params)
    }

    override suspend fun insertIdentityVerifications(params: InsertIdentityVerifications): Any {
        return userRemoteDataSource.insertIdentityVerifications(params)
    }

    /**
     * This is separate from updateNsfw even though both take UpdateNsfw, because each calls its
     * own data source method.
     */
    override suspend fun updateNsfwPreference(params: UpdateNsfw): Any {
        return userRemoteDataSource.disableNsfw(params)
    }
}
