/*
 * Acts as one function object whose integer kind picks which fragment, view model or picker
 * callback to run, so it can be passed wherever a one-argument lambda is expected. Each branch
 * casts the argument and target to the types it needs, so a mismatch throws ClassCastException,
 * and an unknown kind throws IllegalStateException.
 */
package app.fragment

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.attachment.AttachmentPicker
import app.capture.PhotoSource
import app.chatbot.detail.ChatBotDetailViewModel
import app.ui.fragments.FunctionDispatcher
import app.listing.ListItem
import app.profile2.UserAction
import picker.PickerSheetLambda
import app.ui.DialogButtonListener
import chatbot.universe.detail.ChatBotUniverseDetailViewModel
import com.fenterio.R
import app.my.flow.MyFragmentEditProfileListener
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.title.ui.TitleDetailFragment

/** Runs one of several UI callbacks, chosen by [kind], against [target]. */
class ActionHandler(val target: Any?, val kind: Int) :
    (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {

            1 -> {
                arg as View
                (target as ChatBotFragment).openCharacterIntroduction()
            }

            4 -> {
                arg as Throwable
                (target as ChatBotUniverseDetailViewModel)
                    .sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
            }

            8 -> {
                arg as View
                (target as CreateUniverseFragment).checkFormValid()
            }

            15 -> {
                // The captured Uri goes to the picker's callback tagged as
                // PhotoSource.TakePicture.
                arg as Uri
                (target as AttachmentPicker).uriCallback
                    .invoke(PhotoSource.TakePicture, arg)
            }

            16 -> {
                arg as AlertDialog.Builder
                // Only fills in the caller's builder; this branch never calls show.
                arg.setMessage((target as TitleDetailFragment).resources
                    .getString(R.string.profile_delete_success_msg))
                arg.setPositiveButton(R.string.label_confirm, DialogButtonListener(0))
            }

            17 -> {
                arg as View
                val frag = target as ProfileFragment
                val isBlocked = frag.viewModel.isBlocked.value
                val actions = mutableListOf<UserAction>(UserAction.ReportAction)
                // Report is always offered first; for example, a blocked user gets [Report,
                // Unblock], an unblocked one [Report, Block].
                if (isBlocked) actions.add(UserAction.UnblockAction) else actions.add(
                    UserAction.BlockAction)
                // The chosen action is passed on to FunctionDispatcher with kind 23.
                PickerSheetLambda(actions, true, frag) { FunctionDispatcher(frag, 23)(it) }.show()
            }

            20 -> {
                // True when the item's id equals the target audio item's; a null item compares
                // null with that id instead of throwing.
                arg as ListItem?
                return (arg?.id == (target as ListItem.AudioItem).id)
            }

            12 -> {
                arg as View
                val frag = target as MyFragment
                frag.replaceFragment(
                    EditProfileFragment().apply {
                        // The listener is attached inside apply, before the fragment is handed to
                        // replaceFragment.
                        this.listener = MyFragmentEditProfileListener(frag)
                    }
                )
            }

            else -> error("no branch for kind $kind in this version")
        }
        // Every branch except 20 ends here and yields Unit.
        return Unit
    }
}
