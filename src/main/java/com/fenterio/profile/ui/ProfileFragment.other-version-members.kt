// Statements of ProfileFragment from another version, moved verbatim (R18/R12): the live binding of the profile card
// (ProfileCardBinding5, layout top_user_info) has no follow/following/descToggle/more views and its layout gives no ids or
// texts to place these taps on; app.ui.callbacks.ClickDispatcher (kind 16) and app.fragmentcallbacks.FollowingObserverLambda
// (kind 27, the follow icon's state) exist in no file.
package com.fenterio.profile.ui

import app.fragmentcallbacks.FollowingObserverLambda
import app.ui.callbacks.ClickDispatcher

// in onBindingCreated, after the back arrow's listener:
        with(includedBar) {
            follow.setDebouncedClickListener(null, ClickDispatcher(this@ProfileFragment, 16))
            following.setDebouncedClickListener(null, EmailVerifyActionHandler(this@ProfileFragment, 14))
            descToggle.setDebouncedClickListener(null, UiActionLambda(this@ProfileFragment, 18))
            more.setDebouncedClickListener(null, ActionHandler(this@ProfileFragment, 17))
        }

// in observeState, after the statistics collector:
        viewModel.isIconSelected.observe(lifecycleOwner, FollowingObserverLambda(this, 27))
