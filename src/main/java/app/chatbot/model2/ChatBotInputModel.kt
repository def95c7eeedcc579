/*
 * Bundles what a chat is started with: persona, scene and universe ids, an optional custom
 * persona, lore and a tutorial flag.
 */
package app.chatbot.model2

import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.AlviLor

import java.io.Serializable

/**
 * Only persona, sceneId and universeId lack defaults and must be passed, though each may be null.
 */
data class ChatBotInputModel(
    val personaChatId: String = "",
    val personaCustomModel: PersonaCustomModel? = null,
    val persona: Persona?,
    val sceneId: String?,
    val universeId: String?,
    val alviLor: AlviLor? = null,
    val isTutorial: Boolean? = false,
) : Serializable
