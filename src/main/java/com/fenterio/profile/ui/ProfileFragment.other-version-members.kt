// Statements of ProfileFragment from another version, moved verbatim (R18/R12). The card's follow (the follower count,
// ClickDispatcher 16), following (the follow icon, EmailVerifyActionHandler 14) and more (ActionHandler 17) taps went back
// into ProfileFragment on the live card's views (ProfileCardBinding5: statsView, iconView, subtitleView). Left here: the
// description toggle, whose tap (UiActionLambda 18) sends ProfileViewModel.editEvent and whose state observer
// (app.fragmentcallbacks.FollowingObserverLambda kind 27, in no file) reads an expanded flag: the live card has no toggle
// view and ProfileViewModel no edit event or expanded state (its isFollowingState is the bio's overflow, which
// DescriptionUpdate measures).
package com.fenterio.profile.ui

import app.fragmentcallbacks.FollowingObserverLambda

// in onBindingCreated, after the back arrow's listener:
        with(includedBar) {
            descToggle.setDebouncedClickListener(null, UiActionLambda(this@ProfileFragment, 18))
        }

// in observeState, after the statistics collector:
        viewModel.isIconSelected.observe(lifecycleOwner, FollowingObserverLambda(this, 27))
