/*
 * Declares the universe-creation contract. Every field, even name, may be null, and the created
 * universe arrives as a Result in a Flow.
 */
package app.chatbot.create

import kotlinx.coroutines.flow.Flow
import com.fenterio.core.model.common.WorldBooks
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.CreateUniverse
import com.fenterio.data.request.create_chatbot_assets.Tag
import app.usecase.BaseFlowUseCase

abstract class CreateUniverseUseCase : BaseFlowUseCase() {
    /**
     * Takes one optional WorldBooks, which CreateUniverseLambda wraps into a list for the request.
     */
    abstract fun createUniverse(
        name: String?,
        description: String?,
        keywords: List<String>?,
        themes: List<String>?,
        setting: String?,
        tone: String?,
        coverImages: List<CoverImage>?,
        category: String?,
        tags: List<Tag>?, isPublic: Boolean?,
        status: Status?,
        worldBooks: WorldBooks?
    ): Flow<Result<CreateUniverse>>
}
