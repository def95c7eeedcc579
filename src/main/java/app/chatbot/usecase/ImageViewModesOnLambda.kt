/*
 * Sends the given image view mode to the chat bot repository's saveImageViewModes when invoked; a
 * null mode is sent as an empty string.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateImageViewModes

/**
 * Lambda for ImageViewModes on repository call.
 */
class ImageViewModesOnLambda(
    private val useCase: ChatBotRemoteSource,
    private val mode: String?,
) : suspend () -> NetworkResult<Any> {
    override suspend fun invoke(): NetworkResult<Any> {
        val data = UpdateImageViewModes(
            imageViewModes = mode ?: "",
        )
        return useCase.chatBotRepository.saveImageViewModes(data)
    }
}
