/*
 * Builds a string-keyed parameter map from the constructor values and requests the user's scene
 * time series through the use case's repository. The raw Retrofit response is returned unchanged.
 */
package app.usecase

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.SceneTimeSeries
import retrofit2.Response

import com.fenterio.data.request.user.MySceneTimeSeries
import java.util.HashMap

/**
 * 組出查詢參數並向伺服器抓取用戶的 scene time series
 */
class FindMySceneTimeSeriesLambda(
    private val useCase: UserUseCaseImpl,
    private val limit: Int,
    private val timeInterval: String?,
    private val order: String,
    private val page: Int,
    private val isAdult: Boolean?
) {
    suspend operator fun invoke(): Response<ApiResult<SceneTimeSeries>> {
        return this.useCase.userRepository.getMySceneTimeSeries(MySceneTimeSeries(HashMap<String, Any>().apply {
            // limit is sent as a string, while page and isAdult keep their own types in the
            // Any-typed map.
            put("limit", limit.toString())
            // A null timeInterval leaves the key out entirely instead of sending a null value.
            if (timeInterval != null) {
                put("timeInterval", timeInterval)
            }
            put("order", order)
            put("page", page)
            // 只要有指定 isAdult，就送出 isAdult
            if (isAdult != null) {
                put("isAdult", isAdult)
            }
        }))
    }
}
