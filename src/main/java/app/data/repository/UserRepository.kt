package app.data.repository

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
 * All methods suspend and return Any, so callers cast the results themselves.
 */
interface UserRepository {
    suspend fun findUser(params: FetchFindUser): Any
    suspend fun getCurrentUser(): Response<User>
    suspend fun getMySceneTimeSeries(params: MySceneTimeSeries): Any
    /**
     * fetchUserProfile takes an explicit user id, while getUserProfile takes none.
     */
    suspend fun fetchUserProfile(userId: String): Any
    suspend fun getMyUniverseTimeSeriesTotal(params: MyUniverseTimeSeriesTotal): Any
    suspend fun getMySceneTimeSeriesTotal(params: MySceneTimeSeriesTotal): Any
    suspend fun createUser(params: CreateUser): Any
    suspend fun getUserSettings(): Any
    suspend fun updateDeviceToken(params: UpdateDeviceToken): Any
    suspend fun getMyPersonaTimeSeries(params: MyPersonaTimeSeries): Any
    suspend fun getMyPersonaTimeSeriesTotal(params: MyPersonaTimeSeriesTotal): Any
    suspend fun updateUser(params: UpdateUser): Response<Unit>
    suspend fun getUserProfile(): Any
    suspend fun getMyUniverseTimeSeries(params: MyUniverseTimeSeries): Any
    suspend fun insertPassword(params: InsertPassword): Any
    /**
     * updateNsfw and updateNsfwPreference take the same UpdateNsfw request type but are separate
     * calls.
     */
    suspend fun updateNsfw(params: UpdateNsfw): Any
    suspend fun insertIdentityVerifications(params: InsertIdentityVerifications): Any
    suspend fun updateNsfwPreference(params: UpdateNsfw): Any
}
