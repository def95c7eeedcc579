/*
 * Retrofit calls that create, read and delete a user-hate record between two users. The record is
 * keyed by the from and to user ids, in that order. All three calls decode the reply into
 * UserHates, including the DELETE.
 */
package api2

import com.fenterio.core.model.common.UserHates
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap

interface UserHateApi {

    @GET("user-hates/{fromUserId}/{toUserId}")
    suspend fun fetchUserHate(
        @Path("fromUserId") fromUserId: String,
        @Path("toUserId") toUserId: String,
    ): Response<UserHates>

    @DELETE("user-hates/{fromUserId}/{toUserId}")
    suspend fun deleteUserHate(
        @Path("fromUserId") fromUserId: String,
        @Path("toUserId") toUserId: String,
    ): Response<UserHates>

    @POST("user-hates")
    suspend fun createUserHate(
        @Body body: HashMap<String, Any?>,
    ): Response<UserHates>
}
