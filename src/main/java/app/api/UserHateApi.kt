/*
 * Posts an UpdateUserHate body to user-hates and parses the reply as UserHates.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import com.fenterio.core.model.common.UserHates
import com.fenterio.data.request.user_hate.UpdateUserHate

interface UserHateApi {
    @POST("user-hates")
    suspend fun createUserHate(
        @Body body: UpdateUserHate
    ): Response<UserHates>
}
