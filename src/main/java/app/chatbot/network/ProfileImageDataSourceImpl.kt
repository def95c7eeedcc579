/*
 * Implements uploadImage with a CensorshipApi proxy from the base Retrofit instance. It sends no
 * data, only requests the open censorship sets through getOpenCensorshipSets, and returns the
 * response unchanged.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.CensorshipSets
import com.fenterio.core.model.common.ApiResult
import retrofit2.Retrofit
import app.api.CensorshipApi
import com.fenterio.core.network.annotations.BaseRetrofit

class ProfileImageDataSourceImpl(
    @BaseRetrofit retrofit: Retrofit
) : ProfileImageDataSource {
    private val service = retrofit.create(CensorshipApi::class.java)

    override suspend fun uploadImage(): Response<ApiResult<CensorshipSets>> {
        return service.getOpenCensorshipSets()
    }
}
