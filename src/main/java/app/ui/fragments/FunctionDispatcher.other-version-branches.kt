// Branches of FunctionDispatcher's id switch (kind) for another version's screens: no file of this tree builds FunctionDispatcher with these ids,
// and they name classes this tree lacks. Moved verbatim out of FunctionDispatcher.kt.
// Moved ids: 0, 13, 14, 17, 18.
package app.ui.fragments

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.dispatch.CallbackDispatcher
import app.dialog.CancelClickListener
import app.alvilor.listeners.OkClickListener
import app.dialog.showActionSheet
import app.emailverify.VerifyEmailContinuation
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment
import kotlinx.coroutines.launch

            0 -> {
                val viewModel = (target as EmailVerificationFragment).viewModel
                // The coroutine runs in viewModelScope, so it keeps going if the fragment view is
                // destroyed and stops only when the view model is cleared.
                viewModel.viewModelScope.launch(block = VerifyEmailContinuation(viewModel, null))
            }

            13 -> {
                val fragment = target as AlviLorDetailFragment
                val persona = fragment.viewModel.persona
                // With no persona loaded, no action sheet is shown; otherwise the sheet offers
                // edit and delete for the same persona.
                val actions = if (persona.value != null) {
                    listOf<ActionItem>(ActionItem.EditPersona(persona.value!!), ActionItem.DeletePersona(persona.value!!))
                } else {
                    null
                }
                if (actions != null) {
                    fragment.showActionSheet(actions, true, CallbackDispatcher(fragment, 13))
                }
            }

            14 -> {
                // This branch only configures the builder passed in p1 with a message and two
                // buttons; nothing is shown here.
                val builder = p1 as AlertDialog.Builder
                val fragment = target as EditAlviLorFragment
                val message = fragment.getString(2131952408)
                builder.setMessage(message)
                builder.setPositiveButton(2131952835, OkClickListener(fragment, 1))
                builder.setNegativeButton(2131952725, CancelClickListener(0))
            }

            17 -> {
                // p1 must be a non-null String. The job is tied to the fragment's lifecycleScope
                // and is cancelled when the fragment is destroyed.
                val myUserId = p1 as String
                val fragment = target as MyFragment
                fragment.lifecycleScope.launch(block = MyFragment.ObserveUsersJob(fragment, myUserId, null))
            }

            18 -> {
                (target as UpdateUniverseViewModel).postEvent(UpdateUniverseViewModel.UniverseEvent.FailUpdateEvent)
            }
