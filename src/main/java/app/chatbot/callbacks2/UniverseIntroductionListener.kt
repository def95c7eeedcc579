/*
 * One callback whose behaviour is fixed by key. A nonzero key sets the received dialog builder's
 * message and a positive button handled by ChatBotDialogClickListener. Key 0 opens the universe
 * introduction screen for the view model's current universe.
 */
package app.chatbot.callbacks2

import androidx.appcompat.app.AlertDialog
import app.extension.hideKeyboard
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.Universe
import status.ConsumptionType
import introduction.IntroductionOptions

class UniverseIntroductionListener(
    val fragment: ChatBotFragment,
    val key: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (key != 0) {
            // p1 must be an AlertDialog.Builder here; cancelability is left at the builder's
            // default, so the dialog can still be dismissed without the button.
            val alert = p1 as AlertDialog.Builder
            alert.setMessage(2131952773)
            alert.setPositiveButton(2131952835, ChatBotDialogClickListener(fragment, 0))
            return Unit
        }
        val universe = fragment.viewModel.universeState.stateFlow.value as Universe?
        val universeId = universe?.id
        // Nothing opens when there is no current universe or its id is null or empty.
        if (!universeId.isNullOrEmpty()) {
            fragment.binding!!.drawerLayout.c(
                false
            )
            val chatBotUniverseIntroductionFragment = ChatBotUniverseIntroductionFragment()
            // The target is shown for information only, with its setting buttons hidden.
            chatBotUniverseIntroductionFragment.putArguments(
                (fragment.viewModel.universeState.stateFlow.value as Universe?)?.id,
                ConsumptionType.INFORMATION,
                false,
                IntroductionOptions(
                    isVisibleSettingButtons = false,
                )
            )
            hideKeyboard(fragment.binding!!.root)
            Base2Fragment.replaceFragment(
                fragment,
                chatBotUniverseIntroductionFragment,
                true,
                null,
                91,
            )
            return Unit
        } else {
            return Unit
        }
    }
}
