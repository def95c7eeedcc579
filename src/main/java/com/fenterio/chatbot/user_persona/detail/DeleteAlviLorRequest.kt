package com.fenterio.chatbot.user_persona.detail

import kotlinx.coroutines.flow.Flow

class DeleteAlviLorRequest(
    private val viewModel: AlviLorDetailViewModel,
    private val alviLorId: String
) {
    /**
     * Passes the use case's Result flow through; the collector turns it into events.
     */
    suspend operator fun invoke(): Flow<Result<Unit>> =
        viewModel.useCase.deleteAlviLor(alviLorId)
}
