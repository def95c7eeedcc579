/*
 * Wraps a Retrofit call in a cold flow; every collection runs block again and emits one Result.
 */
package app.chatbot.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class FlowUseCase : BaseUseCase() {
    fun <T> callFlow(block: suspend () -> Response<T>): Flow<Result<T>> =
        flow {
            CallFlowJob(
                useCase = this@FlowUseCase,
                block = block,
            ).run(this)
        }
}
