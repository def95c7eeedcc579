/*
 * Describes one sidebar entry and picks a Glide placeholder from its cover type.
 */
package app.chatbot.model2

import com.bumptech.glide.request.RequestOptions

import java.io.Serializable

/**
 * isMoreVisible defaults to true and colorRes to the platform transparent color.
 */
data class ChatBotSideBarItem(
    val url: String?,
    val name: String?,
    val type: CoverItemType,
    val isMoreVisible: Boolean = true,
    val colorRes: Int = android.R.color.transparent,
) : Serializable {

    // Placeholder drawable chosen by the ordinal of the item type.
    val placeholder: RequestOptions
        get() = when (type.ordinal) {
            // Matching on the ordinal ties each placeholder to the declaration order of
            // CoverItemType, so reordering its constants changes which placeholder a type gets.
            0, 1, 4 -> RequestOptions.placeholderOf(2131231401)
            2, 3 -> RequestOptions.placeholderOf(
                2131231337
            )
            else -> throw NoWhenBranchMatchedException()
        }

}
