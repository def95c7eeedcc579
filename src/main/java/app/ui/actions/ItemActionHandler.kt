/*
 * Handles taps on items in the post list (kind 0) and the chatbot detail screen (kind 1). In both
 * cases obj is the item, obj2 is a view-type string that LikeAction.from turns into an action, and
 * obj3 must be an Int. For posts, the action decides the result: sign-in prompt, like, unlike, an
 * action sheet, comments or the author's profile. The action sheet passes the chosen entry to
 * ClickHandler with kind 0, the item and the fragment. Kind 1 hands the review item and action to
 * the fragment's onItemMenuClick. Any other kind throws.
 */
package app.ui.actions

import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.common.component.Base2Fragment
import app.message.LikeAction
import app.chat.message.ReviewItem
import androidx.lifecycle.viewModelScope
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.community.post.postLike
import com.fenterio.community.post.postUnlike
import kotlinx.coroutines.launch
import app.attachment.ActionType
import app.attachment.ActionItem as MenuItem
import app.post.PostEnterViewType as ItemOwner
import app.post.PostListItem
import app.profile.ProfileIntentContract
import app.profile2.ProfileInput
import picker.PickerSheetLambda as ScreenActionHandler

/** Item click callback of the post list, chatbot detail and paid top-up screens; [kind] selects the screen. */
class ItemActionHandler(
    val fragment: Base2Fragment<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * obj3 is only cast, never used. A null or non-Int value throws.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any {
        val fragment = this.fragment
        return when (kind) {
            0 -> {
                val item = obj as PostListItem
                val viewType = obj2 as String?
                obj3 as Int
                val action = LikeAction.from(viewType)
                val postFragment = fragment as PostListFragment

                when (action) {
                    LikeAction.SignIn -> {
                        postFragment.showSignInDialog(true)
                    }
                    LikeAction.Like -> {
                        val vm = postFragment.getViewModel2()
                        // The like call runs in viewModelScope, so it is tied to the view model's
                        // lifetime, not the fragment's view.
                        vm.viewModelScope.launch { vm.postLike(item) }
                    }
                    LikeAction.Unlike -> {
                        val vm = postFragment.getViewModel2()
                        vm.viewModelScope.launch { vm.postUnlike(item) }
                    }
                    LikeAction.More -> {
                        // Own posts can be edited or deleted, other posts reported or blocked
                        val actions = if (postFragment.getViewModel2().itemState.value == ItemOwner.MY) {
                            // Which entries appear depends on the view model's itemState, not on
                            // the tapped item. MY gives Edit and Delete; any other state gives
                            // Report and Block.
                            listOf(
                                MenuItem.PostItem(ActionType.Edit, item),
                                MenuItem.PostItem(ActionType.Delete, item)
                            )
                        } else {
                            listOf(
                                MenuItem.PostItem(ActionType.Report, item),
                                MenuItem.PostItem(ActionType.Block, item)
                            )
                        }
                        // Each selection builds a new ClickHandler with this item and fragment, so
                        // the sheet's entry reaches ClickHandler's kind 0 branch as obj.
                        ScreenActionHandler(actions, true, postFragment) { ClickHandler(0, item, postFragment)(it) }.show()
                    }
                    LikeAction.Comment -> {
                        // Only NormalItem opens comments. Taps on other item types do nothing.
                        if (item is PostListItem.NormalItem) {
                            val commentFragment = CommentListFragment()
                            val attachment = item.attached
                            commentFragment.putArguments(item.messageItem, attachment)
                            // The post fragment is wrapped in a ValueAdapter and stored as the
                            // comment screen's postListHolder.
                            commentFragment.postListHolder = ValueAdapter(postFragment)
                            postFragment.replaceFragment(commentFragment)
                        }
                    }
                    LikeAction.Profile -> {
                        // The profile opened belongs to the author of the post's messageItem,
                        // whatever the current user is.
                        val uid = item.messageItem.userId
                        val input = ProfileInput(uid)
                        // PostListFragment holds no profile launcher, so it opens the profile at the call site.
                        postFragment.startActivity(ProfileIntentContract(0).createIntent(postFragment.requireContext(), input))
                    }
                    else -> {}
                }
                // Kind 0 returns true for every action, including those with no branch.
                true
            }
            1 -> {
                val reviewItem = obj as ReviewItem
                val viewType = obj2 as String?
                obj3 as Int
                val action = LikeAction.from(viewType)
                (fragment as ChatBotDetailCommonFragment).onItemMenuClick(reviewItem, action)
                // Kind 1 also returns true. The fragment alone decides what the action does.
                true
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
