package app.chatbot.network

import retrofit2.Response as G_2
import com.fenterio.core.model.common.CensorshipSets
import com.fenterio.core.model.common.ApiResult
import retrofit2.Retrofit as H_2
import app.api.CensorshipApi
import com.fenterio.core.network.annotations.BaseRetrofit

class ProfileImageDataSourceImpl(
    @BaseRetrofit retrofit: H_2
) : ProfileImageDataSource {
    private val service = retrofit.create(CensorshipApi::class.java)

    /**
     * Calls CensorshipApi.getOpenCensorshipSets with no arguments and returns its result
     * unchanged.
     */
    override suspend fun uploadImage(): G_2<ApiResult<CensorshipSets>> {
        return service.getOpenCensorshipSets()
    }
}
