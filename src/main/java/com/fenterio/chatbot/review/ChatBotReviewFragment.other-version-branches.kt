// Moved verbatim from ChatBotReviewFragment: parts written against another version of the
// review screen. The live row helper (BrowseItemAdapterHelper) sends no Unpin/Reply/Translate
// action (its pin icons send Pin, which went back: the view model's pin toggles through UpdatePinSuspend)
// and no use case holds a translate call; ReplyArgs, the review header
// (ReviewItem.header, isCreatedByMe) exist in no file of this tree.
package com.fenterio.chatbot.review

    companion object {
        @JvmStatic
        fun buildReviewHeader(fragment: ChatBotReviewFragment, me: ReviewItem): ReviewHeader {
            // The header's own title is shown only for reviews not created by me and only when it
            // is non-empty; otherwise a fixed review title is used.
            val isTitleEmpty = me.header.title.isNullOrEmpty()
            val isSubTitleEmpty = me.header.subTitle.isNullOrEmpty()
            return me.header.copy(
                title = if (!me.isCreatedByMe() && !isTitleEmpty) me.header.title else fragment.resources.getString(R.string.chat_review_title),
                subTitle = if (me.isCreatedByMe()) {
                    fragment.resources.getString(R.string.created_by_me)
                } else if (isSubTitleEmpty) {
                    fragment.resources.getString(R.string.please_tell_me_about_the_universe_you_built)
                } else {
                    me.header.subTitle
                },
            )
        }
    }

            ReviewAction.Unpin -> runIfLoggedIn { viewModel.unpin(me) }

            ReviewAction.Reply -> {
                val chatType = viewModel.chatTypeState.state.value
                // Only these two item types can be replied to; any other type ends the action
                // without opening the reply screen.
                val replyItem = when (me) {
                    is ChatBotReviewItem -> me.copy(isReplyTarget = true)
                    is PinnedReviewItem -> me.copy(isReplyTarget = true)
                    else -> null
                } ?: return
                val fragment = ChatBotReplyFragment()
                val channelId = viewModel.channelIdState.state.value
                val args = ReplyArgs(chatType = chatType, channelId = channelId, item = replyItem)
                // The reply screen reads its arguments under the simple class name of ReplyArgs.
                fragment.arguments = bundleOf(ReplyArgs::class.java.simpleName to args)
                addFragment(fragment)
            }

            ReviewAction.Translate -> {
                // Translation runs in the view model's scope, so it keeps going while the view
                // model lives, even after this view is gone.
                viewModel.viewModelScope.launch { viewModel.translate(me) }
            }

                is Event.LikeChanged -> {
                    // A like change elsewhere is turned into a reload of the pinned list.
                    viewModel.setEventValue(Event.RefreshPinned)
                }

                is Event.ShowGuide -> {
                    dialog = showAlertDialog { }
                }

                is Event.RefreshPinned -> {
                    pinnedReviewAdapter.refreshAll()
                }
