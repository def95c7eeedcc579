/*
 * Collects optional custom persona, universe and scene models with lore and introduction options;
 * every field is nullable, so any part can be absent.
 */
package app.chatbot.model2

import com.fenterio.core.model.common.AlviLor
import introduction.IntroductionOptions

import java.io.Serializable

data class ChatCustomModel(
    val personaCustomModel: PersonaCustomModel?,
    val universeCustomModel: UniverseCustomModel?,
    val sceneCustomModel: SceneCustomModel?,
    val alviLor: AlviLor?,
    val introductionOptions: IntroductionOptions?
):Serializable
