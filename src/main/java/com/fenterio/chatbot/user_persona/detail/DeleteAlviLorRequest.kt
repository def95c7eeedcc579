package com.fenterio.chatbot.user_persona.detail

class DeleteAlviLorRequest(
    private val viewModel: AlviLorDetailViewModel,
    private val alviLorId: String
) {
    /**
     * Passes the use case's Result through; the collector turns it into events.
     */
    suspend operator fun invoke(): Result<Unit> =
        viewModel.useCase.deleteAlviLor(alviLorId)
}
