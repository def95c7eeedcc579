package com.fenterio.chatbot.common.component

import adapter.DiffListAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.attachment.ActionItem
import app.chat.message.AvatarHelper
import app.chat.message.AvatarItem
import app.chat.message.CharacterItem
import app.chatbot.model2.ChatBotDetailUpdate
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.message.ReviewItem
import app.chat.message.CharacterHelper
import app.chatbot.detail.BlockedItemFilter
import app.chatbot.flow.ConditionEvaluator
import app.dispatch2.ActionDispatcher
import app.extension.createDialog
import app.message.LikeAction
import app.report2.ReportTarget
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import introduction.IntroductionOptions
import picker.PickerSheetLambda

/**
 * The base of the character, scene and universe detail and introduction screens: the tag, review
 * and reply lists they share, the dialog they keep while shown, and the row actions of the review
 * list ([onItemMenuClick]).
 */
abstract class ChatBotDetailCommonFragment<VB : ViewDataBinding> : Base2Fragment<VB>() {

    /** A dialog a screen shows; dismissed with the view. */
    var commonDialog: AlertDialog? = null

    val tagAdapter: DiffListAdapter<CharacterItem> by autoCleared {
        DiffListAdapter(CharacterHelper(ConditionEvaluator(BlockedItemFilter())), AdapterItem.diffCallbackReverse())
    }

    @Suppress("UNCHECKED_CAST")
    val reviewAdapter: DiffListAdapter<ReviewItem> by autoCleared {
        ActionDispatcher(this, 16).invoke() as DiffListAdapter<ReviewItem>
    }

    /** The replies under a review: rows of the same kinds as [reviewAdapter]. */
    @Suppress("UNCHECKED_CAST")
    val replyAdapter: DiffListAdapter<ReviewItem> by autoCleared {
        ActionDispatcher(this, 16).invoke() as DiffListAdapter<ReviewItem>
    }

    /** The few reviews shown on a detail page before the full list; rows as in [reviewAdapter]. */
    @Suppress("UNCHECKED_CAST")
    val previewAdapter: DiffListAdapter<ReviewItem> by autoCleared {
        ActionDispatcher(this, 16).invoke() as DiffListAdapter<ReviewItem>
    }

    /**
     * A character's toolbar more menu (the detail's and the introduction's; the items the other version's
     * ChatBotDetailPersonaHandler takes): report ([reportId]), and for another member's character block, which asks first
     * (chat_bot_detail_menu_message) and then runs [block]. [signedIn] is the screen's sign-in guard.
     */
    fun showPersonaMenu(persona: Persona, userId: String?, reportId: String, signedIn: (() -> Unit) -> Unit, block: () -> Unit) {
        val report = ActionItem.ChatBotPersonaItem(persona)
        val menu = if (persona.user?.id == userId) listOf(report) else listOf(report, ActionItem.AssetsBlockItem(persona.id))
        PickerSheetLambda(menu, true, this) { item ->
            when (item) {
                is ActionItem.AssetsBlockItem -> signedIn {
                    dialog = createDialog {
                        setMessage(2131951772).setNegativeButton(2131952725, null)
                            .setPositiveButton(2131952835) { _, _ -> block() }.setCancelable(false)
                    }
                }
                else -> reportLauncher.launch(ReportTarget.Persona(reportId), null)
            }
        }.show()
    }

    /** The cover images of the page, one avatar a page of its pager. */
    val imageAdapter: DiffListAdapter<AvatarItem> by autoCleared {
        DiffListAdapter(AvatarHelper(ConditionEvaluator { _, _, _ -> true }))
    }

    /**
     * Hands [update] under [key] (KEY_SCENE_LIKE, ...) to the screens that show the same item: one
     * fragment result for each of [types], whose name is the request key they listen on.
     */
    fun sendLikeUpdate(key: String, types: List<LikeType>, update: ChatBotDetailUpdate) {
        types.forEach { type -> setFragmentResult(type.name, bundleOf(key to update)) }
    }

    /** The review rows as a detail page shows them: the pin control shows only to the item's creator ([isCreator]). */
    fun toReviewItems(reviews: List<ReviewItem>, isCreator: Boolean): List<ReviewItem> = reviews.map {
        when (it) {
            is ReviewItem.ReviewEntry -> it.copy(isPinVisible = isCreator)
            is ReviewItem.PinnedReview -> it.copy(isPinVisible = isCreator)
            is ReviewItem.ReplyItem -> it.copy(isPinVisible = isCreator)
        }
    }

    /** A tap on a review row: [action] is what the row asked for (null for a plain tap). */
    open fun onItemMenuClick(item: ReviewItem, action: LikeAction?) {}

    override fun onDestroyView() {
        commonDialog?.dismiss()
        commonDialog = null
        super.onDestroyView()
    }

    /** What a like on the screen counts for: the item, its introduction, or its detail. */
    enum class LikeType { LIKE, LIKE_INTRODUCTION, LIKE_DETAIL }

    /** What the custom chat room opens with, as the detail screen currently stands. */
    data class ChatRoomState(
        val persona: Persona? = null,
        val universe: Universe? = null,
        val scene: Scene? = null,
        val alviLor: AlviLor? = null,
        val introductionOptions: IntroductionOptions? = null,
    )
}
