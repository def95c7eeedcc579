/*
 * Declares the suspend user-account calls: profile and statistics lookups, account creation and
 * updates, device token registration, NSFW settings, identity verification, password handling and
 * time-series queries for personas, scenes and universes. Every call returns the raw Retrofit
 * Response, leaving status and body checks to callers.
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

interface UserRemoteDataSource {
    /**
     * UserRemoteDataSourceImpl sends only the request's userId, with null replaced by an empty
     * string.
     */
    suspend fun findUser(user: FetchFindUser): Response<User.Statistics>
    
    suspend fun getProfile(): Response<User>
    
    suspend fun getSceneTimeSeries(series: MySceneTimeSeries): Response<ApiResult<SceneTimeSeries>>
    
    /**
     * UserRemoteDataSourceImpl wraps the string in a map under the key data.
     */
    suspend fun updateData(data: String): Response<Unit>
    
    /**
     * Each of the three series kinds has an ApiResult-wrapped series call and a TimeSeriesTotal
     * call.
     */
    suspend fun getUniverseTimeSeriesTotal(total: MyUniverseTimeSeriesTotal): Response<TimeSeriesTotal>
    
    suspend fun getSceneTimeSeriesTotal(total: MySceneTimeSeriesTotal): Response<TimeSeriesTotal>
    
    suspend fun createUser(user: CreateUser): Response<UserId>
    
    suspend fun getIdentityVerification(): Response<UserIdentityVerification>
    
    /**
     * The token request's userId and queries are sent separately.
     */
    suspend fun updateDeviceToken(token: UpdateDeviceToken): Response<UserPushToken>
    
    suspend fun getPersonaTimeSeries(series: MyPersonaTimeSeries): Response<ApiResult<PersonaTimeSeries>>
    
    suspend fun getPersonaTimeSeriesTotal(total: MyPersonaTimeSeriesTotal): Response<TimeSeriesTotal>
    
    suspend fun updateUser(user: UpdateUser): Response<Unit>
    
    /**
     * Takes no argument, unlike updateNsfw and disableNsfw, which take an UpdateNsfw.
     */
    suspend fun enableMyNsfw(): Response<NsfwResponse>
    
    suspend fun getUniverseTimeSeries(series: MyUniverseTimeSeries): Response<ApiResult<UniverseTimeSeries>>
    
    /**
     * UserRemoteDataSourceImpl sends the password body to the service's forgotPassword call.
     */
    suspend fun insertPassword(password: InsertPassword): Response<Unit>
    
    /**
     * UpdateNsfw supplies only its userId, and UserRemoteDataSourceImpl turns a null one into an
     * empty string.
     */
    suspend fun updateNsfw(nsfw: UpdateNsfw): Response<NsfwResponse>
    
    suspend fun insertIdentityVerifications(verifications: InsertIdentityVerifications): Response<IdentityVerifications>
    
    suspend fun disableNsfw(nsfw: UpdateNsfw): Response<NsfwResponse>
}
