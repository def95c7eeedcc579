package chatbotstate

import com.fenterio.core.model.common.RefillThreshold

/**
 * The chat room's shampoo settings: the refill threshold the refill guide names.
 */
data class ChatBotShampooState(
    val settings: RefillThreshold = RefillThreshold(0, ""),
)
