/*
 * Implements UserHateRepository by passing the request to UserHateDataSource.updateUserHate and
 * returning its Response unchanged.
 */
package app.data.repository

import app.chatbot.network.UserHateDataSource
import com.fenterio.core.model.common.UserHates
import com.fenterio.data.request.user_hate.UpdateUserHate
import retrofit2.Response

class UserHateRepositoryImpl(
    private val userHateRemoteDataSource: UserHateDataSource,
) : UserHateRepository {
    override suspend fun updateUserHate(params: UpdateUserHate): Response<UserHates> {
        // No error is caught here; exceptions reach the caller.
        return userHateRemoteDataSource.updateUserHate(params)
    }
}
