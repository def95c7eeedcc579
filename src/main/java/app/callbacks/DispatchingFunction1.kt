/*
 * Maps an integer selector to one single-argument callback body, mostly UI reactions on fragments,
 * view models or a snackbar. The argument is read only by selector 10, which expects an
 * AlertDialog.Builder. Every other branch ignores it and acts on target instead, cast to the type
 * that branch expects. Each branch returns Unit. An unmatched selector falls through to the else
 * branch instead of throwing.
 */
package app.callbacks

import android.os.Bundle
import com.fenterio.main.my.ui.MyFragment
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.fragments.actions.FragmentDialogAction
import app.chat.message.Gender
import app.title2.FirstTitleChapterLoader
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/** Runs the callback body chosen by [selector] against [target] and the given argument. */
class DispatchingFunction1(
  val target: Any,
  val selector: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (selector) {
      5 -> {
        (target as ReplyListFragment).loadReplies()
        Unit
      }
      6 -> {
        val viewModel = (target as RegisterPasswordFragment).viewModel
        // Passes the view model's current password back unchanged, with an empty string as the
        // second argument.
        viewModel.updateState(viewModel.password, "")
        Unit
      }
      7 -> {
        (target as CreateAlviLorCustomFragment).getViewModel().setGender(Gender.MALE)
        Unit
      }
      10 -> {
        // This branch only configures the builder it is given; building and showing the dialog are
        // left to the caller. The dialog cannot be dismissed by back press or an outside tap.
        val builder = p1 as AlertDialog.Builder
        builder.setCancelable(false)
        builder.setMessage(2131952761)
        // Clicks on the positive button are handled by FragmentDialogAction with code 4 against
        // the same fragment.
        builder.setPositiveButton(2131952835, FragmentDialogAction(target as Base2Fragment<*>, 4))
        Unit
      }
      15 -> {
        val viewModel = (target as TitleDetailFragment).viewModel
        // Launching in viewModelScope ties the loader's lifetime to the view model, so the work is
        // cancelled once the view model is cleared.
        viewModel.viewModelScope.launch { FirstTitleChapterLoader(viewModel)() }
        Unit
      }
      17 -> {
        (target as Snackbar).dismiss()
        Unit
      }
      21 -> {
        (target as ChatBotEditTitleFragment).getViewModel2().updateChatTitle()
        Unit
      }
      8 -> {
        // The retry button of the character list's error row loads the failed page again.
        (target as CreateAlviLorFromCharacterFragment).adapter.retry()
        Unit
      }
      11 -> {
        val fragment = target as MyFragment
        // Opens the sign-in dialog with false as its only argument.
        fragment.showSignInDialog(false)
        Unit
      }
      else -> {
        // Every unmatched selector lands here and asks the review view model to show an alert
        // dialog. A target of any other type throws ClassCastException.
        val model = BelviViaAlertDialogModel(messageRes = 2131952245)
        val dialog = BaseViewModel.Event.BelviViaAlertDialog(model)
        (target as ChatBotReviewViewModel).sendEvent(dialog)
        Unit
      }
    }
  }
}
