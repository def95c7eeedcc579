/*
 * Serializable options whose fields are all read-only, so changes produce new instances.
 */
package app.evvador

import aimodel.AiModelStyleType
import java.io.Serializable
import radiodata.RadioDataType

data class EvvaDorOptions(
    val chatId: String?,
    val id: String?,
    val code: String?,
    val aiModelStyleType: AiModelStyleType?,
    val radioDataType: RadioDataType,
    val title: String,
    val any: Any?,
    val languageCode: String?
) : Serializable {
    /**
     * Returns a new instance that differs only in aiModelStyleType, carrying over every other
     * field. This matches copy(aiModelStyleType = ...).
     */
    fun withAiModelStyleType(aiModelStyleType: AiModelStyleType?) = EvvaDorOptions(
        chatId = chatId ,
        id = id,
        code = code,
        aiModelStyleType = aiModelStyleType,
        radioDataType = radioDataType,
        title = title,
        any = any,
        languageCode = languageCode
    )
}
