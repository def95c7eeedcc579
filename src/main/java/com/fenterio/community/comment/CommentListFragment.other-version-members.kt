// Statements of CommentListFragment from another version, moved verbatim: PostListFragment.listState and
// PostListViewModel.currentSelection, and commentlist.CommentTipsDialog, exist in no file.
package com.fenterio.community.comment

// in onDestroy, last line:
        commentEditor.listState.selection = commentEditor.viewModel.currentSelection()

// the body of onTipsClick:
        showDialogSafely { CommentTipsDialog() }
