package app.tutorial

/**
 * The picked persona's recommended scenes (선택된 페르소나의 추천 씬): the loaded sets' items of that persona.
 * A null first message, or no pick, leaves an empty scene list. (The other version built them from the first
 * message through a ChatGateway.prepareChat(text, chatMode, senderType) this tree lacks.)
 */
internal suspend fun updateFirstMessage(viewModel: ChatBotTutorialViewModel, text: String?) {
    val personaId = viewModel.selectedPersona.value?.persona?.id
    viewModel.recommendedScenes.value =
        if (text == null || personaId == null) emptyList()
        else (viewModel.femaleRecommendations.value + viewModel.maleRecommendations.value).filter { it.persona.id == personaId }
}
