// Statements of ProfileFragment from another version, moved verbatim. The card's follow (the follower count,
// ClickDispatcher 16), following (the follow icon, EmailVerifyActionHandler 14) and more (ActionHandler 17) taps went back
// into ProfileFragment on the live card's views (ProfileCardBinding5: statsView, iconView, subtitleView). Left here: the
// description toggle, whose tap (UiActionLambda 18) sends ProfileViewModel.editEvent and whose state observer
// (app.fragmentcallbacks.FollowingObserverLambda kind 27, in no file) reads an expanded flag. No file holds what either
// does to the description (bioView): no editEvent, sendEvent or observer 27; no maxLines or expanded state is bound to it
// (setScopedText shows its first line, "..." under it when more lines follow).
// The other version's binding of this layout (com/fenterio/databinding/TopUserInfoBindingImpl) sets descToggle's expanded
// state and visibility with the dirty bits 0x40/0x80 that UserProfileBinding2 spends on iconView (slot 3), which the
// follow tap now uses; its isFollowingState is the bio's overflow, which DescriptionUpdate measures.
package com.fenterio.profile.ui

import app.fragmentcallbacks.FollowingObserverLambda

// in onBindingCreated, after the back arrow's listener:
        with(includedBar) {
            descToggle.setDebouncedClickListener(null, UiActionLambda(this@ProfileFragment, 18))
        }

// in observeState, after the statistics collector:
        viewModel.isIconSelected.observe(lifecycleOwner, FollowingObserverLambda(this, 27))
