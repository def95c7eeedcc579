/*
 * Declares one suspend call that sends an UpdateUserHate and returns UserHates.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.UserHates
import com.fenterio.data.request.user_hate.UpdateUserHate

interface UserHateDataSource {
    suspend fun updateUserHate(hate: UpdateUserHate): Response<UserHates>
}
