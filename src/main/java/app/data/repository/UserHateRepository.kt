/*
 * Contract for one suspend call that sends an UpdateUserHate request and returns the resulting
 * UserHates.
 */
package app.data.repository

import com.fenterio.core.model.common.UserHates
import com.fenterio.data.request.user_hate.UpdateUserHate
import retrofit2.Response

interface UserHateRepository {
    suspend fun updateUserHate(params: UpdateUserHate): Response<UserHates>
}
