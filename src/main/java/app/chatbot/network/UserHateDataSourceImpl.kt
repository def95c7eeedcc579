/*
 * Implements updateUserHate with a UserHateApi proxy from the base Retrofit instance. It passes
 * the request object unchanged to createUserHate and returns its UserHates response as is.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.UserHates
import retrofit2.Retrofit
import app.api.UserHateApi
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.user_hate.UpdateUserHate

class UserHateDataSourceImpl(
    @BaseRetrofit createService: Retrofit
) : UserHateDataSource {
    private val service = createService.create(UserHateApi::class.java)

    override suspend fun updateUserHate(hate: UpdateUserHate): Response<UserHates> {
        return service.createUserHate(hate)
    }
}
