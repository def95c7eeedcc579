/*
 * Dispatches on index to one of six callbacks. Each casts the shared target to the type its branch
 * needs, and the input to a View, Boolean or AlertDialog.Builder. Click branches act on a
 * fragment, while dialog branches set the builder's message and positive button. Any other index
 * throws IllegalStateException.
 */
package app.ui.callbacks

import android.view.View
import buttons.ButtonHelper
import tasks.FragmentTask
import androidx.appcompat.app.AlertDialog
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.community.comment.CommentListFragment
import app.chatbot.callbacks2.ConfirmClickListener
import coroutines.CoroutineLauncher
import functions.NullaryFunction
import functions.UnaryFunction
import app.profile.ProfileViewModel
import descriptors.ViewModelScopes
import chatbot.universe.detail.ToggleSeeMoreAction

/**
 * Click, alert dialog and result callbacks for various fragments, view models and events.
 *
 * @property target The fragment, view model, event or function the callback works on.
 * @property index Selects which callback [invoke] runs.
 */
class FragmentActionHandler(
    val target: Any,
    val index: Int,
) : UnaryFunction<Any, Any> {
    override fun invoke(input: Any): Any =
        when (index) {
            0 -> {
                // The Boolean is only cast, never read, so a wrong input type throws
                // ClassCastException before loading starts.
                input as Boolean
                (target as CommentListFragment).startLoading()
                Unit
            }

            3 -> {
                input as View
                (target as ChatBotSceneDetailFragment).setAlviLorVisible(false)
                Unit
            }

            8 -> {
                input as View
                val viewModel = (target as ChatBotUniverseDetailFragment).viewModel
                // The toggle runs in a coroutine launched in the view model's scope, not directly
                // inside the click callback.
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, { ToggleSeeMoreAction(viewModel)() }, 3)
                Unit
            }

            10 -> {
                input as View
                val fragment = target as CreateAlviLorCustomFragment
                // The click goes through ButtonHelper, with a FragmentTask that carries the same
                // fragment and index 14.
                ButtonHelper.handleClick(fragment, FragmentTask(fragment, 14))
                Unit
            }

            13 -> {
                val builder = input as AlertDialog.Builder
                builder.setMessage(builder.context.getString(2131952561))
                val onConfirm = target as NullaryFunction<*>
                // The positive button gets a ConfirmClickListener that holds the target function
                // and this builder, so in this branch target must be a NullaryFunction, not a
                // fragment.
                builder.setPositiveButton(2131952835, ConfirmClickListener(1, onConfirm, builder))
                Unit
            }

            18 -> {
                val builder = input as AlertDialog.Builder
                builder.setMessage((target as ProfileViewModel.UiEvent.MessageResourceEvent).messageRes)
                builder.setPositiveButton(2131952835, null)
                Unit
            }

            else -> error("no branch for index $index in this version")
        }
}
