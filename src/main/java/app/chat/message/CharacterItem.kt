/*
 * Defines the two character tag kinds; each fixes its viewType, which CharacterHelper uses to pick
 * the holder.
 */
package app.chat.message

import com.fenterio.common.model.AdapterItem

sealed interface CharacterItem : AdapterItem {

    data class Character(
        override val id: String,
        val tag: String
    ) : CharacterItem {
        override val viewType = 0
    }

    data class MiniInfo(
        override val id: String,
        val tag: String
    ) : CharacterItem {

        override val viewType = 1
    }
}
