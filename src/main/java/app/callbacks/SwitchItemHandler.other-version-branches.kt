// Branches of SwitchItemHandler's id switch (kind) for another version's screens: no row of this tree sends
// FollowAdapterHelper.Action.BLOCK (FollowAdapterHelper binds PROFILE, FOLLOW and UNFOLLOW only), and the branch
// names members and classes this tree lacks (runWithCheck, FragmentAction). Moved verbatim out of SwitchItemHandler.kt.
// Moved: kind 0, Action.BLOCK.
package app.callbacks

                    FollowAdapterHelper.Action.BLOCK ->
                        followFragment.runWithCheck(true, action = FragmentAction(followFragment, 0))
