/*
 * Wraps a list of TriggerImages so the whole list serializes as one value.
 */
package app.chatbot.model2

import com.fenterio.core.model.common.TriggerImages
import java.io.Serializable

data class MyTriggerImages(
    val triggerImages: ArrayList<TriggerImages>
) : Serializable
