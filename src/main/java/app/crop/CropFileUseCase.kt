/*
 * Wraps an image API in a base use case without adding methods.
 */
package app.crop

import app.chatbot.flow.BaseUseCase
import api.ImageApi

class CropFileUseCase(
    val fileRepository: ImageApi
) : BaseUseCase() {

}
