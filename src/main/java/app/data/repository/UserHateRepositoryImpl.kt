package app.data.repository

import app.chatbot.network.UserHateDataSource
import com.fenterio.data.request.user_hate.UpdateUserHate

/**
 * Forwards the request unchanged to the user hate data source.
 */
class UserHateRepositoryImpl(
    private val userHateRemoteDataSource: UserHateDataSource,
) : UserHateRepository {
    override suspend fun updateUserHate(params: UpdateUserHate): Any {
        return userHateRemoteDataSource.updateUserHate(params)
    }
}
