package chatbotstate

import com.fenterio.core.model.common.RefillThreshold

/**
 * The chat room's shampoo settings: the refill threshold the refill guide names, and the plan's percentage the
 * refill alert shows (null until the room's shampoo status arrives).
 */
data class ChatBotShampooState(
    val settings: RefillThreshold = RefillThreshold(0, ""),
    val refillAlertData: Int? = null,
)
