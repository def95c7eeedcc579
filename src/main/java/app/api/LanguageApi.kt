/*
 * Retrofit endpoints for listing languages and for changing a user's display language and content
 * languages. Listing sends isContentLanguage plus any extra query map entries. The three update
 * calls address the user by id in the path and send a typed request body.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Language
import com.fenterio.core.model.common.UpdateContentLanguageRequest
import com.fenterio.core.model.common.UpdateDisplayLanguageRequest
import com.fenterio.core.model.common.UpdateDisplayLanguageResponse

import java.util.HashMap

interface LanguageApi {
    @GET("languages")
    suspend fun getLanguages(
        @Query("isContentLanguage")
        isContentLanguage: Boolean,
        @QueryMap
        queries: HashMap<String, Any>
    ): Response<ApiResult<Language>>

    @PUT("users/{userId}/display-language")
    suspend fun updateDisplayLanguage(
        @Path("userId") userId: String,
        @Body request: UpdateDisplayLanguageRequest
    ): Response<UpdateDisplayLanguageResponse>

    @POST("users/{userId}/content-languages")
    suspend fun addContentLanguages(
        @Path("userId") userId: String,
        @Body request: UpdateContentLanguageRequest
    ): Response<Unit>

    @HTTP(method = "DELETE", path = "users/{userId}/content-languages", hasBody = true)
    suspend fun removeContentLanguages(
        @Path("userId") userId: String,
        @Body request: UpdateContentLanguageRequest
    ): Response<Unit>
}
