package com.fenterio.chatbot

/**
 * Job used to toggle between text and image-based modes.
 *
 * Collects the repository flow for the mode being switched to.
 */
class ToggleImageModesJob(
    private val model: ChatBotViewModel,
    private val imageMode: Boolean
) {
    suspend operator fun invoke() {
        val personaId = model.personaId.value
        val isImageThread = model.isImageThread.value
        // The direction comes from isImageThread, not from imageMode. imageMode only feeds the
        // failure handlers.
        val flow = if (!isImageThread) {
            model.chatRepository.switchToImageMode(
                personaId = personaId
            )
        } else {
            model.chatRepository.switchToTextMode(personaId = personaId)
        }
        // A successful switch emits nothing further. Each failure path sets the mode to the
        // opposite of imageMode.
        model.collectFlow(
            flow = flow,
            onSuccess = NoOpCollector.instance,
            onServerError = ServerErrorCollector(model, imageMode),
            onThrowable = ThrowableCollector(model, imageMode),
            onIOError = IOErrorCollector(model, imageMode)
        )
    }
}
