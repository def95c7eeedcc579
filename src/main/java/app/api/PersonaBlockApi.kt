/*
 * Retrofit endpoints that list the user's persona blocks and block or unblock a persona by id.
 * Every path starts with a slash, so it resolves from the host root rather than under the base
 * URL's path.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.PersonaBlock

import java.util.HashMap

interface PersonaBlockApi {
    @GET("/my/persona-blocks")
    suspend fun getPersonaBlocks(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<PersonaBlock>>

    @PUT("/personas/{personaId}/block")
    suspend fun blockPersona(@Path("personaId") personaId: String): Response<Unit>

    @PUT("/personas/{personaId}/unblock")
    suspend fun unblockPersona(@Path("personaId") personaId: String): Response<Unit>
}
