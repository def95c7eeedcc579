/*
 * Packs several one-argument callbacks into one function object. The tag picks the branch,
 * receiver and captured hold values bound at construction, and arg is the value passed at call
 * time. Each branch casts these to the types it expects, so a mismatched construction fails with
 * ClassCastException only when invoked. Branches forward an item action to an adapter listener,
 * launch a coroutine task, fill in a dialog builder, or act on a menu choice from the reply
 * screen. Most branches return Unit; tag 0 returns whatever its delegate returns.
 */
package app.dispatch

import action.ItemAction
import androidx.lifecycle.p_2
import androidx.lifecycle.viewModelScope
import asset.AssetType
import billing.PurchaseResult
import com.android.billingclient.api.Purchase
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.review.reply.ReplyItemTask
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.title.ui.TitleDetailFragment
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkResultListener
import com.tnkfactory.ad.a0_2
import app.chatbot.ui.DialogCallbacks
import ext.FragmentCoroutines
import app.extension.FragmentExt
import kotlinx.coroutines.launch
import leaved.LeavedChatBot
import leaved.LeavedChatBotAdapter
import menu.MenuItem
import model.ChatBotType
import modify.ModifyTarget
import navigation.Destination
import purchase.PurchaseHandler
import com.fenterio.core.model.common.Review
import review.ReviewAdapter
import review.ReviewModifyArgs
import select.SelectAdapter
import titledata.TitleInfo
import titledetail.TitleDetailTask

/** Several one-argument callbacks sharing one class; [tag] selects the body. */
class SwitchFunction1(
    val tag: Int,
    val receiver: Any?,
    val captured: Any?,
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? =
    when (tag) {
      0 -> a0_2.a(receiver as p_2, captured as TnkResultListener, arg as TnkError)
      // Tag 1 handles a menu action chosen for a review reply, branching on the action type's
      // ordinal. Ordinals other than 2, 5, 7 and 12 do nothing.
      1 -> {
        val menuAction = arg as MenuItem.Action
        val fragment = receiver as ChatBotReplyFragment
        val review = captured as Review
        when (menuAction.type.ordinal) {
          2 -> {
            val modifyFragment = ChatBotReviewModifyFragment()
            val target = ModifyTarget.REPLY
            // The chat bot type comes from the view model flow's current value. A null or
            // unmatched type yields no asset type, and the navigation below is skipped.
            val assetType = when (fragment.viewModel.chatBotType.flow.value as ChatBotType?) {
              ChatBotType.CHARACTER -> AssetType.CHARACTER
              ChatBotType.UNIVERSE -> AssetType.UNIVERSE
              ChatBotType.SCENE -> AssetType.SCENE
              else -> null
            }
            if (assetType != null) {
              modifyFragment.setArgs(ReviewModifyArgs(target, assetType, review))
              Base2Fragment.navigateTo(fragment, modifyFragment, false, null, 123)
            }
          }
          5 -> {
            // The dialog that is shown is kept on the fragment, and its callbacks are
            // DialogCallbacks tag 0 bound to this fragment and review.
            fragment.dialog = FragmentExt.showDialog(fragment, DialogCallbacks(0, fragment, review))
          }
          7 -> {
            val viewModel = fragment.viewModel
            // Uses the same type mapping as the modify case, but picks a reply destination here.
            // For example, a SCENE bot navigates to Destination.SceneReply for this review, and a
            // null type navigates nowhere.
            val destination: Destination? = when (viewModel.chatBotType.flow.value as ChatBotType?) {
              ChatBotType.CHARACTER -> Destination.CharacterReply(review)
              ChatBotType.UNIVERSE -> Destination.UniverseReply(review)
              ChatBotType.SCENE -> Destination.SceneReply(review)
              else -> null
            }
            if (destination != null) {
              fragment.navigator.navigate(destination, null)
            }
          }
          12 -> {
            val viewModel = fragment.viewModel
            // The task runs in the view model's scope, so it is cancelled when that view model is
            // cleared rather than when the fragment goes away.
            viewModel.viewModelScope.launch(block = ReplyItemTask(viewModel, review, null))
          }
        }
        Unit
      }
      2 -> {
        // Tag 2 fills in a builder supplied at call time. The title is the bound receiver string,
        // a line break, then a fragment string. Because the dialog is not cancelable, back and
        // outside touches do not close it, leaving only the positive button, which has no
        // listener.
        val builder = arg as androidx.appcompat.app.AlertDialog.Builder
        val fragment = captured as ChatBotShampooProductFragment
        val string = fragment.getString(2131953872)
        val message = "${receiver as String}\n$string"
        builder.setTitle(message)
        builder.setMessage(2131953873)
        builder.setPositiveButton(2131952835, null)
        builder.setCancelable(false)
        Unit
      }
      3 -> {
        val holder = receiver as LeavedChatBotAdapter.ItemHolder
        val leavedChatBot: LeavedChatBot? = holder.binding.item
        // A click on a holder whose binding has no item is ignored.
        if (leavedChatBot != null) {
          (captured as LeavedChatBotAdapter).itemListener.onItemClicked(holder.absoluteAdapterPosition, null, leavedChatBot)
        }
        Unit
      }
      4 -> {
        val listener = (receiver as ReviewAdapter).listener
        val holder = captured as ReviewAdapter.RerollMessageHolder
        // The position is read at click time through absoluteAdapterPosition, so it reflects where
        // the holder sits now. Tags 4 to 6 and the default branch differ only in holder class and
        // action.
        val item = holder.binding.item
        val action = ItemAction.ReRoll
        listener.onItemAction(holder.absoluteAdapterPosition, item, action)
        Unit
      }
      5 -> {
        val listener = (receiver as ReviewAdapter).listener
        val holder = captured as ReviewAdapter.ReportMessageHolder
        val item = holder.binding.item
        val action = ItemAction.Report
        listener.onItemAction(holder.absoluteAdapterPosition, item, action)
        Unit
      }
      6 -> {
        val listener = (receiver as ReviewAdapter).listener
        val holder = captured as ReviewAdapter.RerollReplyHolder
        val item = holder.binding.item
        val action = ItemAction.ReRoll
        listener.onItemAction(holder.absoluteAdapterPosition, item, action)
        Unit
      }
      7 -> {
        val fragment = receiver as TitleDetailFragment
        val titleInfo = captured as TitleInfo
        FragmentCoroutines.launch(fragment, TitleDetailTask(fragment, titleInfo, null))
        Unit
      }
      8 -> {
        // A null purchase result is dropped. Otherwise the handler's listener gets the handler
        // itself, the bound purchase and the result.
        val result = arg as PurchaseResult?
        if (result != null) {
          val handler = receiver as PurchaseHandler
          handler.listener.onPurchaseResult(handler, captured as Purchase, result)
        }
        Unit
      }
      else -> {
        // Every tag without its own branch lands here and is handled as an option selection in a
        // SelectAdapter.
        val listener = (receiver as SelectAdapter).listener
        val holder = captured as SelectAdapter.OptionHolder
        val item = holder.binding.item
        val action = ItemAction.Select
        listener.onItemAction(holder.absoluteAdapterPosition, item, action)
        Unit
      }
    }

}
