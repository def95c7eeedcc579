/*
 * Retrofit callback that turns a share validation response into an intent and reports each outcome
 * through one callback as either an intent or an error. A non-null body is logged and passed to
 * the client's intent builder. A null body becomes an HttpException whose error JSON is parsed
 * into an ApiError. That error goes through onFailure, which unwraps WrappedException and logs
 * before delivering.
 */
package share.kakao

import android.content.Intent
import androidx.fragment.app.p_2
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.share.model.ValidationResult
import network.WrappedException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import util.JsonUtils
import util.ResultLogger

class ShareValidationCallback(
    val callback: (Intent?, Throwable?) -> Unit,
    val client: NorlaRioClient,
    val activity: p_2,
    val extras: Map<String, String>?
) : Callback<ValidationResult> {

    val enableLog = true

    override fun onFailure(call: Call<ValidationResult>, t: Throwable) {
        // report the original error instead of its wrapper
        val error = if (t is WrappedException) t.origin else t
        if (enableLog) {
            ResultLogger.debug.failure(error)
        }
        deliverResult(null, error)
    }

    /**
     * Passes either an intent or an error, never both; anything thrown inside the try, including
     * from createShareIntent, is delivered as the error instead of propagating.
     */
    fun deliverResult(result: ValidationResult?, error: Throwable?) {
        if (result != null) {
            try {
                val intent = client.intentClient.createShareIntent(activity, result, extras)
                callback.invoke(intent, null)
            } catch (t: Throwable) {
                callback.invoke(null, t)
            }
        } else {
            callback.invoke(null, error)
        }
    }

    override fun onResponse(call: Call<ValidationResult>, response: Response<ValidationResult>) {
        val result = response.body()
        if (result != null) {
            if (enableLog) {
                ResultLogger.debug.success(result)
            }
            deliverResult(result, null)
        } else {
            // If the error body is absent or cannot be parsed, runCatching yields that exception
            // itself as the error in place of an ApiError.
            val errorResponse = HttpException(response)
            val error = errorResponse.run {
                runCatching {
                    val errorString = errorResponse.response()?.errorBody()?.string()

                    val errorResponse =
                        JsonUtils.fromJson(errorString!!, ApiErrorResponse::class.java)

                    // The numeric error code is turned into a string and parsed as JSON to map it
                    // onto an ApiErrorCause, falling back to Unknown when that yields null.
                    val cause: ApiErrorCause = JsonUtils.fromJson(
                        errorResponse.code
                            .toString(), ApiErrorCause::class.java
                    ) ?: ApiErrorCause.Unknown
                    ApiError(code(), cause, errorResponse)
                }.getOrElse {
                    it
                }
            }
            onFailure(
                call,
                error
            )
        }

    }

}
