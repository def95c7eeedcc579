package app.chatbot.network

import retrofit2.Response as G_2
import com.fenterio.core.model.common.UserHates
import retrofit2.Retrofit as H_2
import app.api.UserHateApi
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.user_hate.UpdateUserHate

/**
 * Passes the UpdateUserHate request unchanged to UserHateApi.createUserHate and keeps no local
 * state.
 */
class UserHateDataSourceImpl(
    @BaseRetrofit createService: H_2
) : UserHateDataSource {
    private val service = createService.create(UserHateApi::class.java)

    override suspend fun updateUserHate(hate: UpdateUserHate): G_2<UserHates> {
        return service.createUserHate(hate)
    }
}
