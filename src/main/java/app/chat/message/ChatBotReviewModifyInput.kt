package app.chat.message

import app.chatbot.tags.AssetsType
import review.ModifyResultType
import java.io.Serializable

/**
 * Serializable, so the ReviewItem and AssetsType values must stay serializable too.
 */
data class ChatBotReviewModifyInput(val reviewType: ModifyResultType, val chatBotAssetsType: AssetsType, val chatBotReviewItem: ReviewItem): Serializable
