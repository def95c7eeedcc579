package app.remote

import com.fenterio.core.model.common.ApiResult
import retrofit2.Response

/** The server's answer to a paged list call: one page of [T] with its paging counts. */
typealias BaseResponse<T> = Response<ApiResult<T>>
