// Branches of SwitchFunction1's id switch (tag) for another version's screens: no file of this tree builds SwitchFunction1 with these ids,
// and they name classes this tree lacks. Moved verbatim out of SwitchFunction1.kt.
// Moved ids: 1, 3, 4, 5, 6, 8, else.
package app.dispatch

import action.ItemAction
import androidx.lifecycle.viewModelScope
import asset.AssetType
import billing.PurchaseResult
import com.android.billingclient.api.Purchase
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.review.reply.ReplyItemTask
import com.fenterio.common.component.Base2Fragment
import app.chatbot.ui.DialogCallbacks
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

      1 -> {
        val menuAction = arg as MenuItem.Action
        val fragment = receiver as ChatBotReplyFragment
        val review = captured as Review
        // Menu actions are matched by the ordinal of their type, so reordering that enum changes
        // which branch runs. Unmatched ordinals do nothing.
        when (menuAction.type.ordinal) {
          2 -> {
            val modifyFragment = ChatBotReviewModifyFragment()
            val target = ModifyTarget.REPLY
            // Only the three chatbot types map to an asset type. A null or other type leaves
            // assetType null.
            val assetType = when (fragment.viewModel.chatBotType.flow.value as ChatBotType?) {
              ChatBotType.CHARACTER -> AssetType.CHARACTER
              ChatBotType.UNIVERSE -> AssetType.UNIVERSE
              ChatBotType.SCENE -> AssetType.SCENE
              else -> null
            }
            // Without an asset type the modify screen is built but never shown.
            if (assetType != null) {
              modifyFragment.setArgs(ReviewModifyArgs(target, assetType, review))
              Base2Fragment.navigateTo(fragment, modifyFragment, false, null, 123)
            }
          }
          5 -> {
            fragment.dialog = FragmentExt.showDialog(fragment, DialogCallbacks(0, fragment, review))
          }
          7 -> {
            val viewModel = fragment.viewModel
            // The same three-way mapping as the modify branch. Any other or null type yields no
            // destination, and nothing is navigated.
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
            // The reply task runs in the view model's scope, so it is cancelled when that view
            // model is cleared.
            viewModel.viewModelScope.launch(block = ReplyItemTask(viewModel, review, null))
          }
        }
        Unit
      }

      3 -> {
        val holder = receiver as LeavedChatBotAdapter.ItemHolder
        val leavedChatBot: LeavedChatBot? = holder.binding.item
        // The bound item can be null, and then the click is dropped.
        if (leavedChatBot != null) {
          (captured as LeavedChatBotAdapter).itemListener.onItemClicked(holder.absoluteAdapterPosition, null, leavedChatBot)
        }
        Unit
      }

      4 -> {
        val listener = (receiver as ReviewAdapter).listener
        val holder = captured as ReviewAdapter.RerollMessageHolder
        val item = holder.binding.item
        val action = ItemAction.ReRoll
        // The position is read at click time rather than bind time, so it reflects inserts or
        // removals made after binding.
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

      8 -> {
        // A null result is dropped, so the listener only ever receives an actual PurchaseResult.
        val result = arg as PurchaseResult?
        if (result != null) {
          val handler = receiver as PurchaseHandler
          handler.listener.onPurchaseResult(handler, captured as Purchase, result)
        }
        Unit
      }

      else -> {
        // Every tag other than 0 to 8 lands here, so an unknown tag is treated as a select-adapter
        // click.
        val listener = (receiver as SelectAdapter).listener
        val holder = captured as SelectAdapter.OptionHolder
        val item = holder.binding.item
        val action = ItemAction.Select
        listener.onItemAction(holder.absoluteAdapterPosition, item, action)
        Unit
      }
