/*
 * Carries out the choice made in a post's action sheet: edit, delete, report or block that post.
 * ItemActionHandler builds it with kind 0, the tapped PostListItem as target and the
 * PostListFragment as extra, then calls it with the chosen MenuItem.PostItem. invoke casts all
 * three values and branches on the item's resource. Report and Block need a signed-in user id and
 * show the sign-in dialog without one. Any other kind throws IllegalStateException.
 */
package app.ui.actions

import androidx.core.os.bundleOf
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.community.post.block
import com.fenterio.community.post.delete
import app.attachment.ActionType
import app.attachment.ActionItem as MenuItem
import app.post.PostListItem
import app.report2.ReportContract
import app.report2.ReportTarget

/** Single-argument callback shared by several screens; [kind] selects the screen, [target] and [extra] carry its state. */
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Any {

    /**
     * Every completed path returns Unit. A value that does not match the type expected for kind 0
     * fails its cast with an exception.
     */
    override fun invoke(obj: Any?): Any {
        val extra = this.extra
        val target = this.target
        when (kind) {
            0 -> {
                val action = obj as MenuItem.PostItem
                val type = action.resource
                val message = target as PostListItem
                val fragment = extra as PostListFragment

                // Branches are chosen by the action type (the other version's ordinals 0/5/7/12 were Edit/Delete/Report/Block).
                // Types without a branch do nothing.
                when (type) {
                    ActionType.Edit -> {
                        val edit = EditPostFragment()
                        // For any item that is not a NormalItem this is null, and the edit screen
                        // then gets a null argument under the same key.
                        val normalItem = message as? PostListItem.NormalItem
                        val args = bundleOf()
                        // The key is NormalItem's qualified class name, so the edit screen must
                        // read the argument with exactly that key.
                        args.putSerializable(PostListItem.NormalItem::class.qualifiedName, normalItem)
                        edit.arguments = args
                        // The listener is set before the fragment is replaced, so the edit screen
                        // can report back to the post list.
                        edit.listener = fragment
                        fragment.replaceFragment(edit)
                    }
                    ActionType.Delete -> {
                        // Unlike Report and Block, Delete does no sign-in check. ItemActionHandler
                        // offers it only when the list state is MY.
                        fragment.getViewModel2().delete(message)
                    }
                    ActionType.Report -> {
                        // A null userId counts as not signed in.
                        if (fragment.getViewModel2().getUserState().userId != null) {
                            val messageItem = message.messageItem
                            val input = ReportTarget.Post(messageItem)
                            // PostListFragment holds no report launcher, so it opens the report screen at the call site.
                            fragment.startActivity(ReportContract().createIntent(fragment.requireContext(), input))
                        } else {
                            fragment.showSignInDialog(true)
                        }
                    }
                    ActionType.Block -> {
                        if (fragment.getViewModel2().getUserState().userId != null) {
                            fragment.getViewModel2().block(message)
                        } else {
                            fragment.showSignInDialog(true)
                        }
                    }
                    else -> {}
                }
            }
            else -> error("no branch for kind $kind in this version")
        }
        return Unit
    }
}
