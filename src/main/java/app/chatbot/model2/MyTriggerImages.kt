package app.chatbot.model2

import com.fenterio.core.model.common.TriggerImages as UserTrigger
import java.io.Serializable

/**
 * Declared as ArrayList, a Serializable concrete type, rather than List.
 */
data class MyTriggerImages(
    val triggerImages: ArrayList<UserTrigger>
) : Serializable
