/*
 * Fetches a title's characters from CharacterApi: queryRelated uses getCharacters and queryFeed
 * uses getPublicCharacters, each passing titleId and the caller's map as is. fetchRanking picks
 * between them with an empty map and takes the public call when isUser is null or false.
 */
package api

import com.fenterio.common.model.Character
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response

import api2.CharacterApi

interface NotificationRepository {
    suspend fun queryFeed(titleId: String, body: HashMap<String, Any?>): Response<ApiResult<Character>>

    suspend fun queryRelated(titleId: String, body: HashMap<String, Any?>): Response<ApiResult<Character>>

    /** The title's characters (TitleUseCase.fetchRanking): the signed-in list when isUser, else the public one. */
    suspend fun fetchRanking(titleId: String, isUser: Boolean?): Response<ApiResult<Character>> =
        if (isUser == true) queryRelated(titleId, hashMapOf()) else queryFeed(titleId, hashMapOf())

    /**
     * Holds no state, so every call goes to the service.
     */
    class NotificationRepositoryImpl(
        private val service: CharacterApi
    ) : NotificationRepository {

        override suspend fun queryFeed(titleId: String, body: HashMap<String, Any?>): Response<ApiResult<Character>> =
            service.getPublicCharacters(titleId, body as Map<String, String>)

        override suspend fun queryRelated(titleId: String, body: HashMap<String, Any?>): Response<ApiResult<Character>> =
            service.getCharacters(titleId, body as Map<String, String>)
    }
}
