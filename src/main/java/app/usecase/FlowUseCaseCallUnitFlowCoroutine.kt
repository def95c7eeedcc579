package app.usecase

import kotlinx.coroutines.flow.FlowCollector

/** Runs the request, checks the response and emits [Unit], or the failure, as a [Result]. */
class FlowUseCaseCallUnitFlowCoroutine(
    private val useCase: FlowUseCase,
    private val block: suspend () -> retrofit2.Response<Unit>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val result = runCatching {
            val response = block()
            useCase.throwOnServerError(response)
            // The body is never read, so an empty body still succeeds once the error check passes.
            Unit
        }

        collector.emit(result)
    }
}
