/*
 * Handles a callback that takes an item and an action, and kind picks between follow-list rows and
 * notification alarms. Kind 0 turns the action string into a follow helper action, then opens a
 * profile or starts a follow or unfollow in the view model's scope, and it always returns false.
 * Every other kind treats the item as an alarm: it opens the alarm's deep link, records the alarm
 * in the filter view model's push list, emits a remove-push event over the current socket
 * connection and returns true. The fragment must be the subclass that matches the kind, or the
 * cast throws.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import alarm.adapter.AlarmItem
import connection.ConnectionHolder as SocketHolder
import app.follow.follow
import app.follow.unfollow
import app.follow.items.FollowAdapterHelper
import app.follow.items.FollowListItem
import json.JsonParams
import app.profile2.ProfileInput
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.main.notification.ui.NotificationPageFragment
import functions.TernaryFunction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SwitchItemHandler(val fragment: Base2Fragment<*>, val kind: Int) : TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, action: Any?, scope: Any?): Any? = when (kind) {
        0 -> {
            val followItem: AdapterItem = item as FollowListItem
            val type = action as String?
            val followAction = if (type != null) FollowAdapterHelper.Action.valueOf(type) else null
            if (followAction != null) {
                val followFragment = fragment as FollowFragment
                when (followAction) {
                    FollowAdapterHelper.Action.PROFILE ->
                        followFragment.profileLauncher.launch(ProfileInput(followItem.id))
                    FollowAdapterHelper.Action.FOLLOW -> {
                        val viewModel = followFragment.viewModel
                        val id = followItem.id
                        // The row refresh comes from the view model's ShowUser event; the success
                        // callback has nothing more to do here.
                        val callback = {}
                        // Follow and unfollow run in viewModelScope, so the request outlives the
                        // fragment's view and is cancelled only when the view model is cleared.
                        // A row without a user id has no one to follow.
                        if (id != null) viewModel.viewModelScope.launch { viewModel.follow(id, callback) }
                    }
                    // Works the same way as FOLLOW, including the skip when the id is missing.
                    FollowAdapterHelper.Action.UNFOLLOW -> {
                        val viewModel = followFragment.viewModel
                        val id = followItem.id
                        val callback = {}
                        if (id != null) viewModel.viewModelScope.launch { viewModel.unfollow(id, callback) }
                    }
                    else -> error("no branch for $followAction in this version")
                }
            }
            false
        }
        else -> {
            val alarmItem = item as AlarmItem
            val notificationFragment = fragment as NotificationPageFragment
            // Other AlarmItem subtypes skip every side effect but still return true.
            if (alarmItem is AlarmItem.Alarm) {
                val deeplink = alarmItem.path
                if (deeplink != null) {
                    notificationFragment.sharedViewModel.handleDeepLink(deeplink)
                }
                val viewModel = notificationFragment.filterViewModel
                // update reruns this lambda until its compare-and-set succeeds, so the lambda has
                // no side effects of its own, and the contains check keeps a repeated click from
                // adding the same alarm twice.
                viewModel.pushListState.update { items ->
                    if (!items.contains(alarmItem)) items + alarmItem else items
                }
                // With no current connection the emit is skipped, and nothing reports the push.
                val sender = SocketHolder.current
                val pushId = alarmItem.id
                val params = JsonParams()
                params.put("remove-push", "event")
                params.put(pushId, "pushId")
                sender?.emit("remove-push", params)
            }
            true
        }
    }
}
