/*
 * Declares one suspend call, taking no arguments, that returns ApiResult<CensorshipSets>.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.CensorshipSets
import com.fenterio.core.model.common.ApiResult

interface ProfileImageDataSource {
    suspend fun uploadImage(): Response<ApiResult<CensorshipSets>>
}
