/*
 * Wraps each PersonaChats record as one of two list item kinds, picked by its type string: a
 * notice or an ordinary chat. Callers build items through the companion instance factory, and
 * adapters tell the kinds apart by viewType. Both kinds compute their display fields once, at
 * construction, from the nested PersonaChats data, using empty strings or zero when parts are
 * missing.
 */
package com.fenterio.common.model

import app.util.ExceptionUtils.currentStoreType
import app.extension.isTrue
import app.bundle2.StoreType
import com.fenterio.core.model.common.CoverImage
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.PersonaChats
import java.math.BigInteger

sealed class RecentMyChats(
    open val persona: Persona?,
    open val chatId: String,
) : AdapterItem {

    companion object {
        const val MY_CHATS = 0
        const val NOTICE = 1

        fun instance(
            personaChats: PersonaChats,
        ): RecentMyChats {
            // A type of "notice" in any letter case, such as "NOTICE", gives a Notice; any other
            // value, including null (read as empty), gives MyChats.
            return when {
                "notice".equals(personaChats.type.orEmpty(), ignoreCase = true) -> Notice.instance(
                    personaChats,
                )
                else -> MyChats.instance(
                    personaChats,
                )
            }
        }
    }

    /**
     * The sealed hierarchy makes this when exhaustive, so any new subclass needs its own view type
     * constant here.
     */
    override val viewType: Int
        get() = when (this) {
            is MyChats -> MY_CHATS
            is Notice -> NOTICE
        }

    data class MyChats(val personaChats: PersonaChats) : RecentMyChats(personaChats.persona, personaChats.id.orEmpty()), CoverImage {

        /**
         * Only the first content entry's text is shown; a missing message, an empty content list
         * or null text all give "".
         */
        val lastMessage = personaChats.lastMessage?.content?.firstOrNull()?.body?.text.orEmpty()
        /**
         * The "@" is always added, so a missing writername still yields "@".
         */
        val writername = "@" + personaChats.persona?.user?.writername.orEmpty()
        val numBubbles = personaChats.persona?.statistics?.numBubbles ?: BigInteger.ZERO
        val numLikes = personaChats.persona?.statistics?.numLikes ?: BigInteger.ZERO
        val chatTitle = personaChats.name.orEmpty()

        override val id: String get() {
            return personaChats.id.orEmpty()
        }

        /**
         * Cover images are read by position, with index 1 animated and index 0 static; a one-entry
         * list gives null here.
         */
        override val animatedCoverImage: String? get() {
            return personaChats.persona?.coverImages?.getOrNull(1)?.imagePath
        }

        override val staticCoverImage: String get() {
            return personaChats.persona?.coverImages?.getOrNull(0)?.imagePath.orEmpty()
        }

        /**
         * True only for adult chats when the current store is OneStore; adult chats on other
         * stores return false.
         */
        fun isNsfw() = personaChats.isAdult.isTrue() && currentStoreType() == StoreType.OneStore
        companion object {
            fun instance(
                personaChats: PersonaChats,
            ): RecentMyChats {
                return MyChats(personaChats)
            }
        }
    }

    data class Notice(val personaChats: PersonaChats) : RecentMyChats(personaChats.persona, personaChats.id.orEmpty()), CoverImage {

        val lastMessage = personaChats.lastMessage?.content?.firstOrNull()?.body?.text.orEmpty()
        val writername = "@" + personaChats.persona?.user?.writername.orEmpty()
        val numBubbles = personaChats.persona?.statistics?.numBubbles ?: BigInteger.ZERO

        override val id: String get() {
            return personaChats.id.orEmpty()
        }

        override val animatedCoverImage: String? get() {
            return personaChats.persona?.coverImages?.getOrNull(1)?.imagePath
        }

        override val staticCoverImage: String get() {
            return personaChats.persona?.coverImages?.getOrNull(0)?.imagePath.orEmpty()
        }

        companion object {
            fun instance(
                personaChats: PersonaChats,
            ): RecentMyChats {
                return Notice(personaChats)
            }
        }
    }
}
