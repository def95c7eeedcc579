/*
 * Defines the rows of an action list, where each subclass pairs one ActionType with the object it
 * acts on: a post, comment, message, persona, scene, universe or asset id. As an AdapterItem,
 * every row reports view type 1. Each row takes its id from itemId, which each subclass sets from
 * its object, so the list can tell rows apart. Subclasses either take the ActionType as a
 * constructor argument or fix it in the body, and that choice decides how equality and hashing are
 * built.
 */
package app.attachment

import app.chat.message.ChatMessage
import app.chat.message.ReviewItem
import app.click.CommentItem
import app.post.PostListItem
import chat.messages.MessageItem
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.AlviLor
import java.io.Serializable

abstract class ActionItem : AdapterItem, Serializable {

    /**
     * id and the default itemId read each other, so a subclass that overrides neither would
     * recurse without end; every subclass below overrides itemId.
     */
    override val id: String
        get() = itemId

    /**
     * This is 1 for every row, and ActionItemHelper.viewHolder builds its label holder only for
     * type 1, so a subclass returning another value would get the empty holder.
     */
    override val viewType: Int
        get() = 1

    abstract val resource: ActionType
    // Items of other packages (share, report, user actions) give their id instead.
    open val itemId: String
        get() = id

    /**
     * Because resource is a constructor argument here, the generated equals and hashCode use both
     * resource and item, so two rows for the same post with different actions are not equal.
     */
    data class PostItem(
        override val resource: ActionType,
        val item: PostListItem,
    ) : ActionItem() {
        /**
         * A null post id becomes an empty string, so rows whose posts have null ids all share the
         * id "".
         */
        override val itemId: String = item.id.orEmpty()

        override fun toString(): String = "Post(resource=$resource, item=$item)"
    }

    /**
     * resource is set in the body, so the generated equals compares item alone, which is enough
     * because every instance has Delete. The hashCode override folds resource in: if resource
     * hashes to h and item to 5, the result is h * 31 + 5.
     */
    data class AlviLorDeleteItem(
        val item: AlviLor,
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Delete
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "AlviLorDelete(resource=$resource, item=$item)"
    }

    data class AlviLorEditItem(
        val item: AlviLor,
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Edit
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "AlviLorEdit(resource=$resource, item=$item)"
    }


    /**
     * The nested name hides the imported app.click.CommentItem, so the wrapped type is written out
     * in full.
     */
    data class CommentItem(
        override val resource: ActionType,
        val item: app.click.CommentItem,
    ) : ActionItem() {
        override val itemId: String = item.id.orEmpty()

        override fun toString(): String = "Comment(resource=$resource, item=$item)"
    }

    data class ReplyItem(
        override val resource: ActionType,
        val item: MessageItem,
    ) : ActionItem() {
        override val itemId: String = item.id.orEmpty()

        override fun toString(): String = "Reply(resource=$resource, item=$item)"
    }

    data class ChatBotContentCopyItem(
        override val resource: ActionType,
        val item: ChatMessage
    ) : ActionItem() {
        override val itemId: String = item.id.orEmpty()

        override fun toString(): String = "ChatBotContentCopy(resource=$resource, item=$item)"
    }

    data class ChatBotReviewItem(
        override val resource: ActionType,
        val item: ReviewItem
    ) : ActionItem() {
        override val itemId: String = item.id.orEmpty()

        override fun toString(): String = "ChatBotReview(resource=$resource, item=$item)"
    }

    /**
     * The persona, scene and universe rows below come in threes: the plain one fixes Report, and
     * the others fix Delete or Edit. Each takes itemId straight from the object's id, without
     * orEmpty.
     */
    data class ChatBotPersonaItem(
        val item: Persona
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Report
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotPersona(resource=$resource, item=$item)"
    }

    data class ChatBotPersonaDeleteItem(
        val item: Persona
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Delete
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotPersonaDelete(resource=$resource, item=$item)"
    }

    data class ChatBotPersonaEditItem(
        val item: Persona
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Edit
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotPersonaEdit(resource=$resource, item=$item)"
    }

    data class ChatBotSceneItem(
        val item: Scene
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Report
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotScene(resource=$resource, item=$item)"
    }

    data class ChatBotSceneDeleteItem(
        val item: Scene
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Delete
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotSceneDelete(resource=$resource, item=$item)"
    }

    data class ChatBotSceneEditItem(
        val item: Scene
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Edit
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotSceneEdit(resource=$resource, item=$item)"
    }

    data class ChatBotUniverseItem(
        val item: Universe
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Report
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotUniverse(resource=$resource, item=$item)"
    }

    data class ChatBotUniverseDeleteItem(
        val item: Universe
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Delete
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotUniverseDelete(resource=$resource, item=$item)"
    }

    data class ChatBotUniverseEditItem(
        val item: Universe
    ) : ActionItem() {
        override val resource: ActionType = ActionType.Edit
        override val itemId: String = item.id

        override fun hashCode(): Int = resource.hashCode() * 31 + item.hashCode()

        override fun toString(): String = "ChatBotUniverseEdit(resource=$resource, item=$item)"
    }

    /**
     * This plain class acts on no object, so itemId is always "-1". equals compares only resource,
     * which is always ChatBotDeleteChatRoom, so any two instances are equal and hash alike.
     */
    class ChatBotDeleteChatRoomItem : ActionItem() {
        override val resource = ActionType.ChatBotDeleteChatRoom
        override val itemId: String
            get() = "-1"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatBotDeleteChatRoomItem) return false
            return resource == other.resource
        }

        override fun hashCode(): Int = resource.hashCode()

        override fun toString(): String = "ChatBotDeleteChatRoom(resource=$resource)"
    }


    /**
     * The helper casts each bound row to this, and a row that implements it and returns true is
     * drawn selected, with font sf3 instead of sf2.
     */
    interface Selectable {
        fun isSelected(): Boolean
    }

    /**
     * This row is keyed by a bare asset id string, with resource fixed to AssetsBlock and folded
     * into hashCode the same way as the other fixed-action rows.
     */
    data class AssetsBlockItem(
        val assetsId: String
    ) : ActionItem() {
        override val resource = ActionType.AssetsBlock
        override val itemId: String = assetsId

        override fun hashCode(): Int = resource.hashCode() * 31 + assetsId.hashCode()

        override fun toString(): String = "AssetsBlock(resource=$resource, assetsId=$assetsId)"
    }

}
