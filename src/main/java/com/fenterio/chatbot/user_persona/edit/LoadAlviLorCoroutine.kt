/*
 * Fetches the persona by id and feeds each result into LoadAlviLorCollector.
 */
package com.fenterio.chatbot.user_persona.edit

internal suspend fun loadAlviLor(viewModel: EditAlviLorViewModel, personaId: String) {
  viewModel.withProgressFlowDefaults {
    viewModel.chatBotRemoteApi.findById(personaId) 
  }.collect(LoadAlviLorCollector(viewModel))
}
