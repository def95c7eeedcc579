package app.usecase

import kotlinx.coroutines.flow.FlowCollector

/** Runs the request, checks the response and emits its non-null body, or the failure, as a [Result]. */
class FlowUseCaseCallFlowCoroutine<R>(
    private val useCase: FlowUseCase,
    private val block: suspend () -> retrofit2.Response<R>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<R>>) {
        // A missing body throws inside runCatching, so it is emitted as a failure.
        val result = runCatching {
            val response = block()
            // This check runs before the body is read, so error responses fail here first.
            useCase.throwOnServerError(response)
            response.body()!!
        }

        collector.emit(result)
    }
}
