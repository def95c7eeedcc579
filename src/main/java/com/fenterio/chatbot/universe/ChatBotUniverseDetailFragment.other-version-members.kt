// Another version's form of ChatBotUniverseDetailFragment, moved verbatim: it was written against a binding
// (bindings.ChatBotUniverseDetailBinding: toolbar/content/reply/layout...) and a view model (loadUniverse, loadAlviLor,
// replies, pinnedReplies, thumbnails, selectedAlviLor, detailcommon.ChatBotDetailCommonViewModel.Event) that no file holds,
// and its taps go through ~40 dispatcher classes of packages no file holds (universedetail.*, universecommon.*, chatdetail.*,
// fragmentresult.FragmentResultBus, itemaction/itemmenu/menusheet). The live screen (ChatBotUniverseDetailFragment.kt) is
// remapped onto the binding the mapper builds (app.databinding.ChatBotUniverseBinding over ChatBotBaseBinding) and the
// ChatBotUniverseDetailViewModel that app/di2/ViewModelFactoriesModule constructs, with its tree routines.
package com.fenterio.chatbot.universe

/**
 * Universe detail screen: onBindingCreated wires the lists and every tap and starts the universe
 * and alviLor loads, observeState turns view-model events into dialogs, navigation and list
 * updates and listens for other screens' results through FragmentResultBus, and updateItemStatus
 * patches a reply's like state in place instead of reloading the replies.
 */
class ChatBotUniverseDetailFragment : Hilt_ChatBotUniverseDetailFragment<ChatBotUniverseDetailBinding>() {
    var chatBotHelper: ChatBotHelper? = null

    val viewModel: ChatBotUniverseDetailViewModel by viewModels()

    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_universe_detail

    val alviLorAdapter: BasePagingAdapter<AlviLorItem> by autoCleared(UniverseDetailProviders(this, 0))

    override fun ChatBotUniverseDetailBinding.onBindingCreated() {
        // The binding's vm is set before observeCommonEvents, so binding expressions already read
        // from this view model when the shared events start arriving.
        _binding!!.vm = viewModel
        observeCommonEvents(viewModel)

        // Clearing the icon leaves the toolbar's action button without an image on this screen;
        // the back arrow runs UniverseDetailViewActions instead.
        toolbar.actionButton.icon = null
        toolbar.backArrow.setOnSingleClickListener(null, UniverseDetailViewActions(this@ChatBotUniverseDetailFragment, 0))

        // Two separate launches let the universe and the alviLor loads run side by side; they run
        // in viewModelScope, so they are not cancelled with the view, and they start again each
        // time the view is created.
        viewModel.viewModelScope.launch { viewModel.loadUniverse() }
        viewModel.viewModelScope.launch { viewModel.loadAlviLor() }

        viewPager.adapter = thumbnailAdapter

        // itemAnimator is null on all three lists, so a row changed through notifyItemChanged (as
        // updateItemStatus does) is redrawn without a change animation.
        content.recyclerHashtag.apply {
            adapter = tagAdapter
            layoutManager = FlexboxLayoutManager(requireContext())
            itemAnimator = null
        }

        reply.recyclerView.apply {
            adapter = replyConcatAdapter
            itemAnimator = null
        }

        content.recyclerAlviLor.apply {
            adapter = alviLorAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
        // The alviLor list starts hidden; several events below (expanding the introduction,
        // opening a chat, copying a reply) hide it again.
        showAlviLorList(false)

        reply.seeMore.setOnSingleClickListener(null, UniverseDetailClickActions(this@ChatBotUniverseDetailFragment, 2))
        content.alviLorLayout.alviLor.setOnSingleClickListener(
            null,
            AlviLorClickAction(0, this, this@ChatBotUniverseDetailFragment)
        )
        content.like.setOnSingleClickListener(null, DetailClickActions(this@ChatBotUniverseDetailFragment, 7))
        content.bookmark.setOnSingleClickListener(null, BookmarkClickAction(this@ChatBotUniverseDetailFragment, 10))
        content.creatorName.setOnSingleClickListener(null, UniverseDetailDialogActions(this@ChatBotUniverseDetailFragment, 0))
        // The more button alone passes an explicit interval of 1000L; every other tap here passes
        // null.
        toolbar.more.setOnSingleClickListener(1000L, DetailMenuActions(this@ChatBotUniverseDetailFragment, 11))
        content.custom.setOnSingleClickListener(null, CustomClickAction(this@ChatBotUniverseDetailFragment, 11))
        content.seeMore.setOnSingleClickListener(null, UniverseDetailLoginActions(this@ChatBotUniverseDetailFragment, 0))
        content.introduction.setOnSingleClickListener(null, DetailDialogActions(this@ChatBotUniverseDetailFragment, 8))
        content.introduction.addTextChangedListener(IntroductionTextWatcher(this@ChatBotUniverseDetailFragment, this))
        layout.setOnSingleClickListener(null, UniverseDetailClickActions(this@ChatBotUniverseDetailFragment, 0))
        viewPager.setOnSingleClickListener(null, UniverseDetailViewActions(this@ChatBotUniverseDetailFragment, 1))

        content.setDebouncedClickListener(null, UniverseDetailClickActions(this@ChatBotUniverseDetailFragment, 1))
        universeCharacterAndUserRelationship.setDebouncedClickListener(null, UniverseDetailViewActions(this@ChatBotUniverseDetailFragment, 2))
        universeAdditionalExplanation.setDebouncedClickListener(null, ExplanationBinder(this@ChatBotUniverseDetailFragment, 1))
        reply.setDebouncedClickListener(null, ReplySectionBinder(this@ChatBotUniverseDetailFragment, 7))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        viewModel.event.collectWithLifecycle(owner) { event ->
            when (event) {
                is Event.Error -> {
                    // Only NOT_EXIST_UNIVERSE gets its own message; every other error code falls
                    // back to the generic network message.
                    val messageResId = if (event.errorCode == ErrorCode.NOT_EXIST_UNIVERSE) {
                        R.string.chat_bot_universe_create_universe_error
                    } else {
                        R.string.network_unknown_error
                    }
                    dialog = showAlertDialog(MessageDialogBuilder(messageResId, this, 1))
                }

                is Event.ReplyLiked -> {
                    updateItemStatus(true, event.item)
                }

                is Event.ReplyUnliked -> {
                    updateItemStatus(false, event.item)
                }

                is Event.RefreshReplies -> {
                    viewModel.refreshReplies()
                }

                is Event.ShowDialog -> {
                    dialog = showAlertDialog(UniverseDetailDialogActions(this, 1))
                }

                is Event.IntroductionExpanded -> {
                    // Expanded shows every line of the introduction; collapsed cuts it to 3 lines.
                    _binding!!.content.introduction.maxLines = if (event.expanded) Int.MAX_VALUE else 3
                    showAlviLorList(false)
                }

                is Event.HideProgress -> {
                    hideProgress()
                }

                is Event.Progress.Show -> {
                    showProgress(true)
                }

                is Event.ChatRequested -> {
                    // The chat request goes through runIfLoggedIn, so a logged-out user gets the
                    // login prompt instead of a chat.
                    runIfLoggedIn(UniverseDetailProviders(this, 1))
                }

                is Event.OpenChat -> {
                    val chatBotFragment = ChatBotFragment()
                    // universeId and the selected alviLor are read when the event arrives, not
                    // when the chat was asked for; the selected alviLor may be null.
                    val universeId = viewModel.universeId.value
                    val alviLor = viewModel.selectedAlviLor.value
                    chatBotFragment.createDialog(RoomInfo(universeId = universeId, alviLor = alviLor))
                    replaceFragment(chatBotFragment)
                    showAlviLorList(false)
                }

                is Event.ShowMessage -> {
                    dialog = showAlertDialog(EventDialogBuilder(event, 1))
                }

                is Event.Deleted -> {
                    // The my-tab refresh is posted before navigateBack, so the list behind this
                    // screen reloads without the deleted universe.
                    FragmentResultBus.postResult(
                        bundleOf("KEY_REFRESH" to true),
                        this,
                        "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT"
                    )
                    navigateBack()
                }

                is Event.Confirm -> {
                    val confirmAction = EventConfirmAction(1, event, this)
                    baseDialog = showAlertDialog(DetailDialogActions(confirmAction, 13))
                }

                Event.RefreshMyTab -> {
                    FragmentResultBus.postResult(
                        bundleOf("KEY_REFRESH" to true),
                        this,
                        "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT"
                    )
                }

                is Event.AlviLorChanged -> {
                    // The alviLor list reloads only when the changed alviLor is the selected one;
                    // the universe itself reloads for every change.
                    if (viewModel.selectedAlviLor.value?.id == event.alviLorId) {
                        viewModel.viewModelScope.launch { viewModel.loadAlviLor() }
                    }

                    refreshUniverse()
                }

                is Event.ShowErrorDialog -> {
                    baseDialog = showAlertDialog(UniverseErrorDialogBuilder(0))
                }
            }
        }

        // Shows the second thumbnail, or the first one when there is no second
        viewModel.thumbnails.asStateFlow()
            .map { list -> listOfNotNull(list.getOrNull(1) ?: list.firstOrNull()) }
            .filter { it.getOrNull(0) != null }
            .collectWithLifecycle(owner) {
                // An empty thumbnail list maps to an empty list, which the filter drops, so the
                // pager keeps what it last showed; for [a, b, c] it shows [b], for [a] it shows
                // [a].
                thumbnailAdapter.submitList(it)
            }

        viewModel.tags.asStateFlow()
            .filter { it.isNotEmpty() }
            .collectWithLifecycle(owner) {
                // Empty tag lists are filtered out, so the tag list is never cleared to empty by
                // this collector.
                tagAdapter.submitList(it)
            }

        viewModel.replies
            .onStart { replyAdapter.submitList(emptyList()) }
            .onEach { list ->
                if (list.isEmpty()) {
                    // An empty reply list keeps 16 of bottom padding under the header; a non-empty
                    // one drops it to 8, since the rows follow.
                    _binding!!.reply.container.setPadding(0, dpToPx(16), 0, dpToPx(16))
                } else {
                    _binding!!.reply.container.setPadding(0, dpToPx(16), 0, dpToPx(8))
                }
            }
            .map { list ->
                val universe = viewModel.universe.value
                // Ownership is worked out again on each replies emission from the universe loaded
                // at that moment, so it follows the loaded universe only when the replies emit
                // again.
                val isOwner = universe?.user?.id == viewModel.loginUser().userId
                toReplyItems(list, isOwner)
            }
            .collectWithLifecycle(owner) {
                replyAdapter.submitList(it)
            }

        viewModel.pinnedReplies
            .onStart { pinnedReplyAdapter.submitList(emptyList()) }
            .collectWithLifecycle(owner) {
                pinnedReplyAdapter.submitList(it)
            }

        // Each listener reacts to a result key posted by another screen;
        // KEY_MODIFY_REPLY_REFRESH_DETAIL is one of the three keys ChatBotReviewModifyFragment
        // sets with an edited review.
        FragmentResultBus.registerListener(this, "KEY_CREATED", UniverseCreatedListener(this, 1))
        FragmentResultBus.registerListener(this, "KEY_REVIEW_UNIVERSE_REFRESH", ReviewRefreshListener(this, 2))
        FragmentResultBus.registerListener(this, "KEY_UPDATE_UNIVERSE", UniverseUpdateListener(this, 1))
        FragmentResultBus.registerListener(this, "KEY_CHAT_BOT_LIKE_UPDATED", ChatBotLikeUpdateListener(this, 2))
        FragmentResultBus.registerListener(this, "LIKE_CUSTOM_CHAT_ROOM", CustomChatRoomLikeListener(this, 2))
        FragmentResultBus.registerListener(
            this,
            "KEY_CHAT_BOT_UNIVERSE_DETAIL_UPDATED",
            UniverseDetailUpdateListener(this, 4)
        )
        FragmentResultBus.registerListener(this, "KEY_CREATE_USER_PERSONA", UserPersonaCreateListener(this, 1))
        FragmentResultBus.registerListener(this, "KEY_UPDATE_USER_PERSONA", UserPersonaUpdateListener(this, 2))
        FragmentResultBus.registerListener(this, "KEY_REPLY_REFRESH", ReplyRefreshListener(this, 1))
        FragmentResultBus.registerListener(this, "KEY_DETAILS_REPLY_REFRESH", DetailsReplyRefreshListener(this, 1))
        FragmentResultBus.registerListener(
            this,
            "KEY_MODIFY_REPLY_REFRESH_DETAIL",
            ModifiedReplyRefreshListener(this, 1)
        )
    }

    override fun onItemMenuClick(item: ReplyItem, menuCase: ItemAction?) {
        // The branch is chosen by the ordinal of the ItemAction; a null menuCase has no ordinal
        // and ends in the empty else branch.
        when (menuCase?.ordinal) {
            4 -> {
                val universe = viewModel.universe.value
                openUserProfile(universe?.user?.id, ContentType.UNIVERSE, item)
            }

            // The sheet lists Modify and Delete for the user's own reply and Report and Block for
            // anyone else's.
            3 -> showMenuBottomSheet(
                if (item.isMine) {
                    listOf(MenuItem.Option(MenuType.Modify, item), MenuItem.Option(MenuType.Delete, item))
                } else {
                    listOf(MenuItem.Option(MenuType.Report, item), MenuItem.Option(MenuType.Block, item))
                },
                true,
                ItemMenuSelectedAction(2, this, item)
            )

            5 -> {
                copyToClipboard(ClipText(item.content), clipboard())
                showAlviLorList(false)
            }

            // Like, write, report and block pass through the login gate, while opening the
            // profile, the menu and copying do not.
            1 -> runIfLoggedIn(ReplyLikeAction(1, this, item))

            2 -> runIfLoggedIn(ReplyWriteAction(1, this, item))

            13 -> runIfLoggedIn(ReplyReportAction(2, this, item))

            14 -> runIfLoggedIn(ReplyBlockAction(1, this, item))

            else -> Unit
        }
    }

    /**
     * Both results are posted before navigateBack: the goBack flag on createUniverse and the
     * refresh of the my tab.
     */
    fun closeWithResult() {
        FragmentResultBus.postResult(Bundle().apply { putBoolean("goBack", true) }, this, "createUniverse")
        FragmentResultBus.postResult(bundleOf("KEY_REFRESH" to true), this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
        navigateBack()
    }

    /**
     * When logged out, onSuccess is not run here; the login prompt offers sign-up, and what runs
     * after a login is up to UniverseDetailLoginActions.
     */
    fun runIfLoggedIn(onSuccess: () -> Unit) {
        if (viewModel.isLoggedIn()) {
            onSuccess()
        } else {
            requireLogin(
                useSignUp = true,
                onLogin = UniverseDetailLoginActions(this, 1),
            )
        }
    }

    /**
     * This replaces any arguments already set; the two keys are the ones this screen is opened
     * with.
     */
    fun setUniverseArgs(
        universeId: String,
        myTab: Boolean
    ) {
        arguments = bundleOf().apply {
            putString("KEY_UNIVERSE_ID", universeId)
            putBoolean("KEY_MY_TAB", myTab)
        }
    }

    fun showAlviLorList(show: Boolean) {
        // _binding!! throws once the view is gone, so this may be called only while the view
        // exists.
        _binding!!.content.recyclerAlviLor.isVisible = show
    }

    fun refreshUniverse() {
        // lifecycleScope is the fragment's scope, not the view's, so the reload is not tied to the
        // view's lifetime.
        lifecycleScope.launch {
            viewModel.reloadUniverse()
        }
    }

    // Updates the like state and count of the matching item in both reply lists
    fun updateItemStatus(liked: Boolean, adapterItem: ReplyItem) {
        // Each adapter is searched by reply id; an empty list or a position of -1 skips that
        // adapter, so a reply that is both pinned and listed gets both rows updated.
        val pinnedAdapter = pinnedReplyAdapter
        val pinnedTarget = if (pinnedAdapter.currentList.isNotEmpty()) {
            val found = pinnedAdapter.currentList.firstOrNull { it.id == adapterItem.id }
            val position = pinnedAdapter.positionOf(found)
            if (position != -1) position to found else null
        } else {
            null
        }
        if (pinnedTarget != null) {
            val (position, found) = pinnedTarget
            // The found row is changed in place and passed as the payload; a row of another
            // ReplyItem type is left unchanged and a null payload is sent.
            val pinned = (found as? ReplyItem.Pinned)?.apply {
                this.liked = liked
                // The new count comes from the row's own increasedLikeCount or decreasedLikeCount,
                // chosen by the new liked state.
                likeCount = if (liked) increasedLikeCount() else decreasedLikeCount()
            }
            pinnedAdapter.notifyItemChanged(position, pinned)
        }

        val normalAdapter = replyAdapter
        val normalTarget = if (normalAdapter.currentList.isNotEmpty()) {
            val found = normalAdapter.currentList.firstOrNull { it.id == adapterItem.id }
            val position = normalAdapter.positionOf(found)
            if (position != -1) position to found else null
        } else {
            null
        }
        if (normalTarget != null) {
            val (position, found) = normalTarget
            val normal = (found as? ReplyItem.Normal)?.apply {
                this.liked = liked
                likeCount = if (liked) increasedLikeCount() else decreasedLikeCount()
            }
            normalAdapter.notifyItemChanged(position, normal)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back-press handler is added at attach, so it applies for the fragment's whole
        // attachment, not just while its view exists.
        addBackPressedCallback(BackPressedAction(this, 6))
    }

    override fun onDestroyView() {
        // A dialog still on screen is dismissed before the view is torn down, so it does not
        // outlive the view it was shown over.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }
}
