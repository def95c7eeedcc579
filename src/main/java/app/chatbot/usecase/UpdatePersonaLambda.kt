/*
 * Sends a full persona update for one chat id through fetchUpdatePersonaAssets on the chat-bot
 * repository. Each constructor value is passed unchanged into the field of the same name in
 * FetchUpdatePersona, so every call sends all the fields together.
 */
package app.chatbot.usecase

import com.fenterio.core.model.common.CyreRel
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.data.request.update_chatbot_assets.FetchUpdatePersona

/**
 * Among the scalar values only priority is nullable. coverImages may hold null entries, and tags,
 * status and cover images use the create-asset request types.
 */
class UpdatePersonaLambda(
    private val useCase: ChatBotUseCaseImpl,
    private val chatId: String,
    private val name: String,
    private val nickname: String,
    private val priority: Int?,
    private val introduction: String,
    private val greeting: String,
    private val voice: String,
    private val background: String,
    private val tagline: String,
    private val category: String,
    private val role: String,
    private val style: String,
    private val language: String,
    private val summary: String,
    private val coverImages: List<CoverImage?>,
    private val thumbnail: String,
    private val tags: List<Tag>,
    private val status: Status,
    private val triggerImages: List<CyreRel>,
    private val isPublic: Boolean
) {
    /**
     * No value is defaulted in this mapping. A new FetchUpdatePersona field therefore needs a
     * matching constructor parameter here, and the repository's result is returned as is.
     */
    operator suspend fun invoke() = useCase.chatBotRepository.fetchUpdatePersonaAssets(
        id = chatId,
        params = FetchUpdatePersona(
            name = name,
            nickname = nickname,
            priority = priority,
            introduction = introduction,
            greeting = greeting,
            voice = voice,
            background = background,
            tagline = tagline,
            category = category,
            role = role,
            style = style,
            language = language,
            summary = summary,
            coverImages = coverImages,
            thumbnail = thumbnail,
            tags = tags,
            status = status,
            triggerImages = triggerImages,
            isPublic = isPublic
        )
    )
}
