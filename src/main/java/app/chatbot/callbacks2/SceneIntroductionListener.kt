/*
 * One callback whose behaviour is fixed by key. With a nonzero key it fills the
 * AlertDialog.Builder it receives with a message and a positive button handled by
 * FragmentCloseListener, and turns off cancelling. With key 0 it opens the scene introduction
 * screen for the view model's current scene.
 */
package app.chatbot.callbacks2

import androidx.appcompat.app.AlertDialog
import app.extension.hideKeyboard
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.Scene
import status.ConsumptionType
import introduction.IntroductionOptions

class SceneIntroductionListener(
    val fragment: ChatBotFragment,
    val key: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (key != 0) {
            // In this branch p1 must be an AlertDialog.Builder, or the cast throws
            // ClassCastException.
            val alert = p1 as AlertDialog.Builder
            alert.setMessage(2131952002)
            alert.setPositiveButton(
                2131952835,
                FragmentCloseListener(fragment, 0),
            )
            // Back presses and outside touches cannot dismiss the dialog, which leaves the
            // positive button as the way to close it.
            alert.setCancelable(false)
            return Unit
        }
        val scene = fragment.viewModel.sceneState.stateFlow.value as Scene?
        val sceneId = scene?.id
        // A missing scene, or one with a null or empty id, opens nothing and just returns Unit.
        if (!sceneId.isNullOrEmpty()) {
            fragment.binding!!.drawerLayout.c(
                false
            )
            val sceneIntroductionFragment = ChatBotSceneIntroductionFragment()
            // The introduction is opened for information only, with its setting buttons hidden.
            sceneIntroductionFragment.setupArguments(
                (fragment.viewModel.sceneState.stateFlow.value as Scene?)?.id,
                ConsumptionType.INFORMATION,
                false,
                IntroductionOptions(
                    isVisibleSettingButtons = false,
                )
            )
            hideKeyboard(fragment.binding!!.root)
            Base2Fragment.replaceFragment(
                fragment,
                sceneIntroductionFragment,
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
