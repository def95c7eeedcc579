package app.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/** A use case whose calls come back as cold flows: each collection repeats the request and emits one Result. */
abstract class FlowUseCase : BaseFlowUseCase() {

    fun <T> callFlow(block: suspend () -> Response<T>): Flow<Result<T>> =
        flow { FlowUseCaseCallFlowCoroutine(this@FlowUseCase, block)(this) }

    fun callUnitFlow(block: suspend () -> Response<Unit>): Flow<Result<Unit>> =
        flow { FlowUseCaseCallUnitFlowCoroutine(this@FlowUseCase, block)(this) }
}
