// Members of ReplyListFragment from another version, moved verbatim: no file sets commentListActions (the opener,
// ItemClickHandler, passes the comment as an argument; commentactions.CommentListActions and comments.Comment exist in no
// file), so onDestroy's update of the comment list has nothing to act on; titleRes is read by no file and names a string
// (share_rate) no file holds.
package com.fenterio.community.reply

import commentactions.CommentListActions
import comments.Comment

// after the adapter:
    var commentListActions: CommentListActions? = null

// after getLayoutResId:
    val titleRes: Int = R.string.share_rate

    override fun onDestroy() {
        super.onDestroy()
        val repliedComment = viewModel.replyState.comment.value
        if (repliedComment != null) {
            // Update the replied comment in the comment list this screen was opened from
            val actions = commentListActions
            if (actions != null) {
                // actions.fragment must be a CommentListFragment and actions.comment a Comment, or
                // these casts throw.
                val commentListFragment = actions.fragment as CommentListFragment
                commentListFragment.loadComments()
                val comment = actions.comment as Comment
                val index = indexOfFirstOrNull(commentListFragment.adapter.snapshot()) { it.id == comment.id }
                if (index != null) {
                    commentListFragment.adapter.notifyItemChanged(index, repliedComment)
                }
            }
        }
    }

