package app.chatbot.tags

import com.fenterio.common.model.AdapterItem

sealed interface TagItem : AdapterItem {

    /**
     * A tag item.
     *
     * @property tagId The id of the tag.
     * @property tagName The name of the tag.
     */
    data class Tag(val tagId: String, val tagName: String) : TagItem {
        /**
         * The id is tagId, so two Tags with the same tagId share an id even if their names differ.
         */
        override val id: String get() = tagId
        /**
         * This must stay 0 to match the holders in TagItemHelper and ChoiceItemHelper.
         */
        override val viewType: Int get() = 0

        override fun toString(): String = "Tag(id=$tagId, name=$tagName)"
    }
}
