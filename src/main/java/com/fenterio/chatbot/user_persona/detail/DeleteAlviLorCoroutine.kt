/*
 * When the view model's persona has an id, runs the delete request through
 * withProgressFlowDefaults and feeds each result to the result collector.
 */
package com.fenterio.chatbot.user_persona.detail

class DeleteAlviLorCoroutine(
    private val viewModel: AlviLorDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel._persona.value?.id?.let {
            val request = DeleteAlviLorRequest(viewModel, it)
            val flow =
                viewModel.withProgressFlowDefaults<Result<Unit>> { request() }
            val resultCollector = DeleteAlviLorResultCollector(viewModel, it)
            flow.collect(resultCollector)
        }
    }
}
