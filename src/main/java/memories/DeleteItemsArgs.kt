package memories

import chatlist.ChatListItem
import java.io.Serializable

/**
 * The histories the delete screen lists, handed over in its arguments under this class's simple
 * name.
 */
data class DeleteItemsArgs(
    val deleteItems: List<ChatListItem.DeleteItem>,
) : Serializable
