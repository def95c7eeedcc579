/*
 * Models the two avatar row variants an adapter can show, each reporting a fixed view type. It
 * also maps a CyreRelItem.CommonItem into the plain Avatar variant by picking which image URL it
 * should display based on the item's lock type.
 */
package app.chat.message

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.CoverImage
import com.fenterio.core.model.common.TriggerImages
import app.cyrerel.CyreRelItem

sealed interface AvatarItem : AdapterItem {

    data class ChatBotRoomAvatar(
        override val id: String,
        override val animatedCoverImage: String?,
        override val staticCoverImage: String,
        val width: Int,
        val height: Int,
        val displayOrder: Int?
    ) : AvatarItem, CoverImage {
        /**
         * Fixed at 1, distinct from Avatar's 0, so an adapter that routes by view type can tell
         * the two variants apart.
         */
        override val viewType: Int
            get() = 1
    }

    data class Avatar(
        override val id: String,
        val animatedCoverImage: String,
        val staticCoverImage: String?,
        val width: Int?,
        val height: Int?,
        val type: TriggerImages.Type?
    ) : AvatarItem {
        override val viewType: Int
            get() = 0

        object Mapper {
            /**
             * For example, an UNLOCK item with a blank animatedUnlockUrl gets its staticUnlockUrl
             * as animatedCoverImage.
             */
            fun from(item: CyreRelItem.CommonItem): Avatar {
                // LOCK items always show the locked static image. UNLOCK or null items prefer a
                // non-blank animated URL and otherwise fall back to the unlocked static URL.
                val animatedImage = when (item.type) {
                    TriggerImages.Type.LOCK -> {
                        item.staticLockUrl
                    }

                    null,
                    TriggerImages.Type.UNLOCK -> {
                        item.animatedUnlockUrl?.takeIf { it.isNotBlank() } ?: item.staticUnlockUrl
                    }
                }.orEmpty()
                // orEmpty has already turned a null choice into an empty string for the non-null
                // field. staticCoverImage always takes the unlocked static URL, even for LOCK
                // items.
                return Avatar(
                    id = item.id,
                    animatedCoverImage = animatedImage,
                    staticCoverImage = item.staticUnlockUrl,
                    width = item.width,
                    height = item.height,
                    type = item.type
                )
            }
        }
    }
}
