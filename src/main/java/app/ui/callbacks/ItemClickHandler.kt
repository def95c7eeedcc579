package app.ui.callbacks

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.attachment.ActionType
import app.click.CommentItem
import app.message.LikeAction as CommentAction
import app.message.MessageItem
import app.profile.ProfileIntentContract
import app.profile2.ProfileInput
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.reply.ReplyListFragment
import kotlinx.coroutines.launch
import picker.PickerSheetLambda
import app.extension.addFragment
import persona.adapter.PersonaItem
import persona.adapter.PersonaScreen
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment

// Shared list-item click callback (item, key, position); [kind] selects the screen.
class ItemClickHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any {
    /**
     * item, key and position are cast differently for each kind, and position is never read. Kinds
     * 0 and 1 return true; every other kind returns false.
     */
    override fun invoke(item: Any?, key: Any?, position: Any?): Any {
        return when (kind) {
            0 -> {
                val commentItem = item as CommentItem
                // A key that is not a String throws ClassCastException.
                val code = key as String
                val action = CommentAction.from(code)
                val listFragment = fragment as CommentListFragment
                when (action) {
                    CommentAction.Like -> {
                        val vm = listFragment.viewModel
                        // The request is launched in viewModelScope, so it keeps running after the
                        // fragment's view is destroyed.
                        vm.viewModelScope.launch { LikeCommentCoroutine(vm, commentItem).run() }
                    }

                    CommentAction.Unlike -> {
                        val vm = listFragment.viewModel
                        vm.viewModelScope.launch { UnlikeCommentCoroutine(vm, commentItem).run() }
                    }

                    // The rows send LikeAction names (CommentAdapter): More, Reply and Profile are LikeAction's second names of the
                    // ShowPicker (more button), GoListView (row) and GoProfile (avatar/name) they send.
                    CommentAction.More -> {
                        // Own comments can only be deleted; others can be reported or blocked.
                        val items = if (listFragment.viewModel.getUserState().userId == commentItem.getMessageItem()?.userId) {
                            listOf(ActionItem.CommentItem(ActionType.Delete, commentItem))
                        } else {
                            listOf(
                                ActionItem.CommentItem(ActionType.Report, commentItem),
                                ActionItem.CommentItem(ActionType.Block, commentItem)
                            )
                        }
                        PickerSheetLambda(
                            items,
                            true,
                            listFragment
                        ) { ItemActionHandler(0, listFragment, commentItem)(it) }.show()
                    }

                    CommentAction.Reply -> {
                        // Only normal comments open the reply screen; every other CommentItem type
                        // is ignored.
                        if (commentItem is CommentItem.NormalItem) {
                            val replyListFragment = ReplyListFragment()
                            val parent = commentItem.messageItem
                            val bundle = bundleOf()
                            // The parent comment is stored under the qualified name of MessageItem (as CommentListFragment.putArguments
                            // keys its own), so the reading side needs that same key.
                            bundle.putSerializable(MessageItem::class.qualifiedName, parent)
                            replyListFragment.arguments = bundle
                            // The other version's replyListFragment.anchorPair = ChapterPage(listFragment, commentItem): ReplyListFragment has no such member.
                            listFragment.addFragment(replyListFragment)
                        }
                    }

                    CommentAction.Profile -> {
                        // Rows without a message (MostItem) open nothing.
                        val input = ProfileInput(commentItem.getMessageItem()?.userId ?: return true)
                        // CommentListFragment holds no profile launcher, so it opens the profile at the call site.
                        listFragment.startActivity(ProfileIntentContract(0).createIntent(listFragment.requireContext(), input))
                    }

                    else -> {
                    }
                }
                true
            }

            else -> {
                val personaItem = item as PersonaItem
                val detailFragment = fragment as ChatBotCharacterDetailFragment
                // Both handled cases hide the persona list first. Any other PersonaItem subtype
                // throws NoWhenBranchMatchedException.
                when (personaItem) {
                    is PersonaItem.Add -> {
                        detailFragment.showAlviLorList(false)
                        val obj = CreateAlviLorFragment()
                        obj.setEntryMode(PersonaScreen.DETAIL)
                        detailFragment.addFragment(obj)
                    }

                    is PersonaItem.Common -> {
                        detailFragment.showAlviLorList(false)
                        val vm = detailFragment.viewModel
                        val result = personaItem.toAlviLor()
                        // Choosing an existing persona only sets the state; no screen is opened.
                        vm.alviLorState.value = result
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                false
            }
        }
    }
}
