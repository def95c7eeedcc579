package app.callbacks

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.databinding.ChatBotFragmentBinding
import app.databinding.PaidTopUpBinding
import app.fragments.actions.FragmentDialogAction
import app.chat.message.Gender
import app.shampoo.SuperShampooRefillAlertViewModel
import app.title2.FirstTitleChapterLoader
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.fenterio.topup.paid.TopupPaidFragment
import com.google.android.material.snackbar.Snackbar
import com.tnkfactory.ad.basic.TnkEmbedNewList
import kotlinx.coroutines.launch

/** Runs the callback body chosen by [selector] against [target] and the given argument. */
class DispatchingFunction1(
  val target: Any,
  val selector: Int,
) : Function1<Any?, Any?> {
  /**
   * The expected type of p1 depends on the selector: AlertDialog.Builder for 3, 4, 10, 12 and 13,
   * Boolean for 1 and 19, String for 20, and Bundle for 23. Other selectors ignore it, and a
   * mismatched type throws ClassCastException.
   */
  override fun invoke(p1: Any?): Any? {
    return when (selector) {
      1 -> TnkEmbedNewList.a(target as TnkEmbedNewList, p1 as Boolean)
      2 -> {
        val root = (target as ChatBotFragmentBinding).noticeLayout.root
        root.visibility = View.GONE
        Unit
      }
      5 -> {
        (target as ReplyListFragment).loadReplies()
        Unit
      }
      6 -> {
        val viewModel = (target as RegisterPasswordFragment).viewModel
        // This clears the password input by setting it to an empty string.
        viewModel.updateState(viewModel.password, "")
        Unit
      }
      7 -> {
        (target as CreateAlviLorCustomFragment).getViewModel().setGender(Gender.MALE)
        Unit
      }
      8 -> {
        CreateAlviLorFromCharacterFragment.onConfirmClick(target as CreateAlviLorFromCharacterFragment)
        Unit
      }
      10 -> {
        val builder = p1 as AlertDialog.Builder
        builder.setCancelable(false)
        builder.setMessage(2131952761)
        // The dialog can't be cancelled, and the positive button is its only action.
        builder.setPositiveButton(2131952835, FragmentDialogAction(target as Base2Fragment<*>, 4))
        Unit
      }
      15 -> {
        val viewModel = (target as TitleDetailFragment).viewModel
        viewModel.viewModelScope.launch { FirstTitleChapterLoader(viewModel)() }
        Unit
      }
      16 -> {
        (target as GalleryImageFragment).onActionClick()
        Unit
      }
      17 -> {
        (target as Snackbar).dismiss()
        Unit
      }
      19 -> {
        val visible = p1 as Boolean
        val binding = (target as TopupPaidFragment).binding
        (binding!! as PaidTopUpBinding).bottomLayout.buttonLayout.root.alpha = if (visible) 1.0f else 0.0f
        Unit
      }
      20 -> {
        val superShampoo = p1 as String
        val viewModel = target as SuperShampooRefillAlertViewModel
        // A new state object is assigned so that collectors of timerState see a change. Only the
        // first copy parameter is replaced.
        val state = viewModel.timerState.value.copy(superShampoo)
        viewModel.mutableTimerState.value = state
        Unit
      }
      21 -> {
        (target as ChatBotEditTitleFragment).getViewModel2().updateChatTitle()
        Unit
      }
      else -> {
        val model = BelviViaAlertDialogModel(message = 2131952245)
        val dialog = BaseViewModel.Event.BelviViaAlertDialog(model)
        (target as ChatBotReviewViewModel).sendEvent(dialog)
        Unit
      }
    }
  }
}
