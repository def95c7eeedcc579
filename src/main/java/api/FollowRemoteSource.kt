/*
 * Wraps three UserHateApi calls that are keyed by a from-user and to-user id pair, passing each
 * Retrofit Response back without inspecting it. Only checkFollowing sends a body; the other two
 * pass the ids as separate arguments.
 */
package api

import com.fenterio.core.model.common.UserHates
import retrofit2.Response
import java.util.HashMap

import api2.UserHateApi

interface FollowRemoteSource {
    class Impl(val service: UserHateApi) : FollowRemoteSource {
        override suspend fun checkFollowing(
            fromUserId: String,
            toUserId: String,
        ): Response<UserHates> {
            // The two ids go into the body under fromUserId and toUserId for the service's create
            // call.
            val body =
                hashMapOf<String, Any>(
                    "fromUserId" to fromUserId,
                    "toUserId" to toUserId,
                )
            // The cast only widens the static value type to Any? to match the service; the same
            // map instance is sent.
            return service.createUserHate(body as HashMap<String, Any?>)
        }

        override suspend fun followUser(
            fromUserId: String,
            toUserId: String,
        ): Response<UserHates> {
            // The ids go to the service's fetch call, fromUserId first.
            return service.fetchUserHate(fromUserId, toUserId)
        }

        override suspend fun unfollowUser(
            fromUserId: String,
            toUserId: String,
        ): Response<UserHates> {
            // The ids go to the service's delete call in the same order as the other methods.
            return service.deleteUserHate(fromUserId, toUserId)
        }
    }

    suspend fun checkFollowing(
        fromUserId: String,
        toUserId: String,
    ): Response<UserHates>

    suspend fun followUser(
        fromUserId: String,
        toUserId: String,
    ): Response<UserHates>

    suspend fun unfollowUser(
        fromUserId: String,
        toUserId: String,
    ): Response<UserHates>
}
