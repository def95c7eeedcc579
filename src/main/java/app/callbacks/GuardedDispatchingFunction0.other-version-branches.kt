// Branches of GuardedDispatchingFunction0's id switch (selector) for another version's screens: no file of this tree builds GuardedDispatchingFunction0 with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of GuardedDispatchingFunction0.kt.
// Moved ids: 0, 2, 10, 11, 14, else, 1.
package app.callbacks

import adapter.DiffListAdapter
import androidx.lifecycle.viewModelScope
import app.chatroom.ChatRoomConnection
import json.JsonParams
import app.emailverify.VerifyEmailContinuation
import app.extension.FragmentExtensions
import app.listeners.ItemClickListener
import app.memories.MemoryHistoryItem
import app.memories.actions.MemoryHistoryAction
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import com.fenterio.topup.paid.TopupPaidFragment
import kotlinx.coroutines.launch
import adapter.PagingAdapter
import com.fenterio.community.comment.CommentListFragment

      0 -> {
        FragmentExtensions.reload(target as FollowFragment)
        Unit
      }

      2 -> {
        val viewModel = (target as EmailVerificationFragment).viewModel
        // The job runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch(block = VerifyEmailContinuation(viewModel, null))
        Unit
      }

      10 -> {
        FragmentExtensions.navigateBack(target as NotificationSettingFragment)
        Unit
      }

      11 -> {
        val eventSender = (target as ChatRoomConnection).eventSender
        val params = JsonParams()
        params.put("join", "event")
        // With no event sender, nothing is emitted and no error is raised.
        eventSender?.emit("join", params)
        Unit
      }

      // Each call creates a new inner-class instance bound to this fragment.
      14 -> (target as TopupPaidFragment).PaymentHandler()

      else -> DiffListAdapter(
        MemoryHistoryItem(ItemClickListener(MemoryHistoryAction(target as LongTermMemoriesHistoriesDeleteFragment, 2)))
      )

      1 -> PagingAdapter((target as CommentListFragment).commentItem)
