package app.chatbot.model2

import com.fenterio.R

/**
 * What a chat room side-bar entry shows, with the label ([value], a string resource) shown under
 * it. The order picks the entry's placeholder image.
 */
enum class CoverItemType(val value: Int) {
    CHARACTER(R.string.cover_item_character),
    UNIVERSE(R.string.cover_item_universe),
    SCENE(R.string.cover_item_scene),
    MY_PERSONA(R.string.cover_item_my_persona),
    AI_REF_MODELS(R.string.cover_item_ai_model)
}
