/*
 * Maps an integer selector to one callback body, so a single class can serve as many different
 * no-argument callbacks. Depending on the selector, invoke calls a static helper on the target's
 * own class, looks up a child view, shows the persona options sheet, or builds a paging source for
 * a view model. Each branch casts target to the type it expects, so a mismatched target throws
 * ClassCastException.
 */
package app.callbacks

import android.view.View
import app.chatbot.detail2.ChatBotCharacterDetailViewModel
import app.chatbot.detail2.MyUserPersonasPagingSource
import app.chatbot.detail2.PersonaMenuAction
import app.menu.MenuMode
import app.menu.MenuOption
import app.sheet.BottomSheets
import app.topup.flow.TopupPageViewModel
import app.topup.flow.TransactionPageSource
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import com.tnkfactory.ad.basic.TnkEmbedNewList

/** Runs the callback body chosen by [selector] against [target]. */
class DispatchingFunction0(
  val target: Any,
  val selector: Int,
) : Function0<Any?> {
  /**
   * Any selector not listed here, such as 4 or 6, reaches the else branch and throws
   * IllegalStateException through error.
   */
  override fun invoke(): Any? = when (selector) {
    1 -> ITnkHeaderImpl.a(target as ITnkHeaderImpl)
    2 -> TnkCpsSearchWithFilterDialog.c(target as TnkCpsSearchWithFilterDialog)
    3 -> TnkEmbedNewList.b(target as TnkEmbedNewList)
    5 -> (target as View).findViewById<View>(2131362367)
    8 -> {
      val fragment = target as ChatBotCharacterDetailFragment
      val viewModel = fragment.viewModel
      val personaState = viewModel.persona
      var options: List<MenuOption>? = null
      var result: Any? = null
      // With no persona loaded, result stays null, so no sheet is shown and the branch just
      // returns Unit.
      if (personaState.value != null) {
        val mode = MenuMode.Edit
        val viewerOptions = listOf(
          MenuOption.ReportPersona(personaState.value!!),
          MenuOption.BlockPersona(personaState.value?.id!!),
        )
        options = listOf(
          MenuOption.EditPersona(personaState.value!!),
          MenuOption.DeletePersona(personaState.value!!),
        )
        // result briefly holds the owner's id for the comparison and is then replaced by a list.
        // This means it is non-null whenever a persona exists. For example, owner id 7 with
        // current user 7 gets edit and delete; current user 9 gets report and block.
        result = personaState.value?.user?.id
        // The owner of the persona gets the owner options, everyone else the viewer options.
        if (result == viewModel.currentUser().id) {
          result = options
        } else {
          options = viewerOptions
          result = options
        }
      }
      if (result != null) {
        BottomSheets.showOptions(fragment, options, true, PersonaMenuAction(fragment, 1))
      }
      Unit
    }
    // Each call returns a new paging source bound to the given view model, and likewise for
    // selector 12.
    9 -> MyUserPersonasPagingSource(target as ChatBotCharacterDetailViewModel)
    12 -> TransactionPageSource(target as TopupPageViewModel)
    else -> error("no branch for selector $selector in this version")
  }
}
