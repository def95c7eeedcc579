// Members and statements of MyFragment written against another version of the screen, moved here
// verbatim: each names a class, member or event that no file of this tree holds
// (see the note above each piece) and is left out of the build. Where each piece stood is noted.
@file:Suppress("unused")

package com.fenterio.main.my.ui

// ---- member of MyFragment: pickerLauncher (picker.PickerContract and results.PickerResultCallback exist nowhere; no file launches it)
    /**
     * Activity result launchers must be registered before the fragment is created, hence this
     * property initializer.
     */
    val pickerLauncher: ActivityResultLauncher<PickerContract.Input> =
        registerForActivityResult(PickerContract(1), PickerResultCallback(this, 3))


// ---- member of MyFragment: lastUpdated (read only by the UpdateTrigger check of onResume, moved below)
    /**
     * This starts at creation time, so like updates recorded before this fragment existed never
     * trigger a check.
     */
    private var lastUpdated: b = b(System.currentTimeMillis(), t_2.getInstance())


// ---- onBindingCreated, in with(profileHeader): avatar and description clicks (AvatarClickAction, UserDescClickAction exist nowhere; no dispatcher branch of these ids targets MyFragment)
            avatarImage.setOnSingleClickListener(null, AvatarClickAction(this@MyFragment, 12))
            userDescLayout.setOnSingleClickListener(null, UserDescClickAction(this@MyFragment, 16))

// ---- onBindingCreated, in with(profileHeader): followings and shampoo clicks (FollowingsClickAction, ShampooClickAction exist nowhere; no dispatcher branch of these ids targets MyFragment)
            followings.setDebouncedClickListener(null, FollowingsClickAction(this@MyFragment, 7))
            profileShampooContainer.setOnSingleClickListener(null, ShampooClickAction(this@MyFragment, 12))

// ---- observeState: observeAfter/LoginStateAction, userInfo/UserInfoHandler, updatedAt (no file holds observeAfter, LoginStateAction, UserInfoHandler; MyViewModel has no userInfo/updatedAt and nothing records an update time)
        observeAfter(LoginStateAction(this, 16))
        viewModel.userInfo.observe(owner, Observer(UserInfoHandler(this, 12)))
        // filterNotNull skips the empty start value, so only a recorded update time triggers a
        // sync check.
        viewModel.updatedAt.asStateFlow().filterNotNull().observeIn(owner) {
            viewModel.checkNeedSync()
        }

// ---- observeState: profileData/ProfileDataHandler, userDesc/userDescOverflow (ProfileDataHandler and livedata.updateValue exist nowhere; userDescOverflow has no reader)
        viewModel.profileData.observe(owner, Observer(ProfileDataHandler(this, 16)))
        viewModel.userDesc.observe(owner) { desc ->
            owner.lifecycleScope.launch {
                viewModel.userDescOverflow.updateValue(
                    binding!!.profileHeader.userDescValue.isTextOverflowing(desc)
                )
            }
        }

// ---- observeState: MainViewModel.Event.SelectMyTab (MainViewModel has no events channel and no file emits SelectMyTab)
        mainViewModel.events.receiveAsFlow().onEachLatest(owner) { event ->
            when (event) {
                is MainViewModel.Event.SelectMyTab -> binding!!.pager.currentItem = event.tab.position
            }
        }


// ---- onResume: the UpdateTrigger like-timestamp check (core.UpdateTrigger exists nowhere)
        // Re-check when a newer like timestamp than the last seen one was recorded
        val latest = UpdateTrigger.lastUpdates.getOrNull(UpdateTrigger.LikeTitle.index)
        if (latest != null && latest > lastUpdated) {
            // The timestamp is stored before the check, so later resumes without a newer update do
            // not check again.
            lastUpdated = latest
            viewModel.checkNeedSync()
        }


// ---- PageChangeCallback.onIdleChanged: layoutEmptyHint/layoutEmptyAlt (the live layout_state include has no views of these roles; the code only hides them)
            binding!!.layoutState.layoutEmptyHint.root.alpha = if (isIdle) 1f else 0f
            binding!!.layoutState.layoutEmptyAlt.root.alpha = if (isIdle) 1f else 0f

// ---- TabSelectionListener.onPositionChanged, each of the three `when (tab)` branches (AlviLor/Assets/Bookmarks, Posts, Purchased): layoutEmptyHint/layoutEmptyAlt hidden (no views of these roles in the live layout_state)
                    binding!!.layoutState.layoutEmptyHint.root.visibility = View.GONE
                    binding!!.layoutState.layoutEmptyAlt.root.visibility = View.GONE

