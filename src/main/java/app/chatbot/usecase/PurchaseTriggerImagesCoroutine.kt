package app.chatbot.usecase

/**
 * assetIds goes as one unsplit string under the single key cyreRelIds.
 */
suspend fun ChatBotUseCaseImpl.purchaseTriggerImagesCoroutine(assetIds: String): ApiResponse    {
    val params = HashMap<String, Any>()
    params["cyreRelIds"] = assetIds

    return chatBotRepository.updateAssetsMap(params)
}
