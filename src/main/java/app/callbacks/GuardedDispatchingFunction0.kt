package app.callbacks

import adapter.DiffListAdapter
import adapter.PagingAdapter
import android.view.View
import android.webkit.JsResult
import androidx.lifecycle.viewModelScope
import app.chatbot.introduction.SceneBookmarkToggleJob
import app.chatroom.ChatRoomConnection
import json.JsonParams
import app.emailverify.VerifyEmailContinuation
import app.extension.FragmentExtensions
import app.listeners.ItemClickListener
import app.memories.MemoryHistoryItem
import app.memories.actions.MemoryHistoryAction
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import com.fenterio.topup.paid.TopupPaidFragment
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.basic.AdDetailWebView
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkEmbedNewList
import kotlinx.coroutines.launch

/** Runs the callback body chosen by [selector] against [target]. */
class GuardedDispatchingFunction0(
  val target: Any,
  val selector: Int,
) : Function0<Any?> {
  /**
   * Each selector casts target to its own type, so pairing a target with the wrong selector throws
   * ClassCastException. The final branch covers 15 and every other value.
   */
  override fun invoke(): Any? {
    return when (selector) {
      0 -> {
        FragmentExtensions.reload(target as FollowFragment)
        Unit
      }
      1 -> PagingAdapter((target as CommentListFragment).commentItem)
      2 -> {
        val viewModel = (target as EmailVerificationFragment).viewModel
        // The job runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch(block = VerifyEmailContinuation(viewModel, null))
        Unit
      }
      3 -> AdListViewImpl.b(target as AdListViewImpl)
      4 -> AdDetailWebView.WebChromeClientClass.b(target as JsResult)
      5 -> ITnkHeaderImpl.b(target as ITnkHeaderImpl)
      6 -> TnkEmbedNewList.a(target as TnkEmbedNewList)
      7 -> {
        FragmentExtensions.navigateBack(target as EditPostFragment)
        Unit
      }
      // This throws IllegalStateException if the fragment has no parent fragment.
      8 -> (target as DetailedInformationFragment).requireParentFragment()
      // This returns null if the view tree has no view with this id.
      9 -> (target as View).findViewById<View>(2131362952)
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
      13 -> {
        val viewModel = (target as ChatBotSceneIntroductionFragment).viewModel
        // The job is cancelled along with the view model's scope.
        viewModel.viewModelScope.launch { SceneBookmarkToggleJob(viewModel).run() }
        Unit
      }
      // Each call creates a new inner-class instance bound to this fragment.
      14 -> (target as TopupPaidFragment).PaymentHandler()
      else -> DiffListAdapter(
        MemoryHistoryItem(ItemClickListener(MemoryHistoryAction(target as LongTermMemoriesHistoriesDeleteFragment, 2)))
      )
    }
  }
}
