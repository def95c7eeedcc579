/*
 * Runs one Retrofit call and emits exactly one Result: the body on success, or a failure holding
 * whatever block, checkResponse or a null body threw.
 */
package app.chatbot.flow

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class CallFlowJob<T>(
    private val useCase: FlowUseCase,
    private val block: suspend () -> Response<T>,
) {
    suspend fun run(collector: FlowCollector<Result<T>>) {
        val result =
            runCatching {
                val response = block()
                useCase.checkResponse(response)

                response.body()!!
            }

        collector.emit(result)
    }
}
