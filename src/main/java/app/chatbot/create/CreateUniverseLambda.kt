/*
 * Stores every universe field, each possibly null. When invoked, it fills in defaults and sends
 * one creation request through the createUniverseRepository exposed by the given use case.
 */
package app.chatbot.create

import com.fenterio.core.model.common.WorldBooks
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.FetchCreateUniverse
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import app.chatbot.create.CreateUniverseUseCase2 as CreateUniverseUseCaseImpl

/**
 * Construction only stores values. Each invoke call builds and sends a fresh request from the same
 * fields.
 */
class CreateUniverseLambda(
    private val useCase: CreateUniverseUseCaseImpl,
    private val name: String?,
    private val description: String?,
    private val keywords: List<String>?,
    private val themes: List<String>?,
    private val setting: String?,
    private val tone: String?,
    private val coverImages: List<CoverImage>?,
    private val category: String?,
    private val tags: List<Tag>?,
    private val isPublic: Boolean?,
    private val status: Status?,
    private val worldBooks: WorldBooks?
) {
    suspend operator fun invoke() = with(useCase) {
        // A null name or category becomes an empty string, and null lists become empty lists.
        // Keywords and themes are copied into new mutable lists. A single worldBooks value is
        // wrapped in a one-element list, while a null stays null.
        val fetchCreateUniverse = FetchCreateUniverse(
            name.orEmpty(),
            description,
            keywords.orEmpty().toMutableList(),
            themes.orEmpty().toMutableList(),
            setting,
            tone,
            coverImages.orEmpty(),
            category.orEmpty(),
            tags.orEmpty(), isPublic,
            status,
            worldBooks?.let { listOf(it) }
        )
        // createUniverseRepository resolves on useCase through with. Its result is returned as is,
        // with no Flow or Result wrapping here.
        createUniverseRepository.createUniverse(fetchCreateUniverse)
    }

}
