/*
 * Wraps the inherited catching calls in cold flows; each collection runs the request once and
 * emits exactly one Result.
 */
package app.usecase

import com.fenterio.core.model.common.ListResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class BaseFlowUseCase : BaseUseCase() {

    fun <T> requestFlow(
        block: suspend () -> Response<T>,
    ): Flow<Result<T>> = flow { emit(runSuspendCatching(block)) }

    fun requestPagedFlow(
        block: suspend () -> Response<ListResult<*>>,
    ): Flow<Result<List<*>>> = flow { emit(fetchList(block)) }
}
