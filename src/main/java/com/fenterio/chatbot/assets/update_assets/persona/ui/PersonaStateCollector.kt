/*
 * Reacts to one UI event from the persona-update view model by acting on the fragment it was built
 * with. Each collector handles a single event: collect() switches on the event's type and then
 * does one thing. It may wire the pager and tabs, open a dialog stored in fragment.dialog, show
 * loading, post a refresh result to the parent, or release child fragments' root views. Every
 * binding access uses !!, so collect() must run while the fragment's binding is non-null.
 */
package com.fenterio.chatbot.assets.update_assets.persona.ui

import app.ui.fragments.FragmentCallbackAdapter
import android.os.Bundle
import app.chatbot.callbacks2.FragmentAction
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.network.ErrorCode
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.ErrorMessageConfig
import app.extension.createDialog
import app.extension.disableScrolling
import app.extension.runInScope
import chatbot.ui.handlers.AlertDialogConfigurer
import report.ReportInput
import results.sendAsFragmentResult
import app.chatbot.persona.UpdatePersonaViewModel

internal class PersonaStateCollector(
    private val fragment: UpdatePersonaFragment,
    private val event: UpdatePersonaViewModel.UiEvent
)  {
    fun collect() {
        when (event) {
            is UpdatePersonaViewModel.UiEvent.Dismissed -> {
                fragment.binding!!.viewPager2.adapter = fragment.adapter
                // Keeps three offscreen pages, the same count passed to FragmentCallbackAdapter
                // for the tab mediator.
                fragment.binding!!.viewPager2.offscreenPageLimit = 3
                fragment.binding!!.viewPager2.disableScrolling()
                TabLayoutMediator(
                    fragment.binding!!.tabLayout,
                    fragment.binding!!.viewPager2,
                    FragmentCallbackAdapter(fragment, 3)
                ).attach()
            }
            is UpdatePersonaViewModel.UiEvent.LoadFailure -> {
                // String resource ids of the error message
                val messageRes = when (event.errorCode) {
                    // NOT_FOUND gets its own message, and every other code shares one fallback
                    // message.
                    ErrorCode.NOT_FOUND -> 2131952282
                    else -> 2131952241
                }
                // Storing the dialog in fragment.dialog replaces any earlier reference held there.
                fragment.dialog = fragment.createDialog(ErrorMessageConfig(messageRes, 1, fragment))
            }
            UpdatePersonaViewModel.UiEvent.UnknownError -> {
                fragment.showLoading()
            }
            is UpdatePersonaViewModel.UiEvent.Disconnectable -> {
                when (event) {
                    is UpdatePersonaViewModel.UiEvent.Disconnectable.Disconnect -> {
                        // The loading dialog receives a FragmentAction that carries this
                        // Disconnect event and the fragment.
                        fragment.showLoadingDialog(
                            block =
                            FragmentAction(
                                type = 2,
                                event = event,
                                fragment = fragment
                            )
                        )
                    }
                }
            }
            is UpdatePersonaViewModel.UiEvent.Submitted -> {
                // The parent listening under KEY_CHATBOT_CHARACTER_DETAIL receives
                // KEY_REFRESH=true, and runInScope is called only after the result is sent.
                Bundle().apply { putBoolean("KEY_REFRESH", true) }
                    .sendAsFragmentResult(fragment, "KEY_CHATBOT_CHARACTER_DETAIL")
                fragment.runInScope()
            }
            is UpdatePersonaViewModel.UiEvent.FailUpdate -> {
                fragment.dialog = fragment.createDialog(AlertDialogConfigurer(1))
            }
            is UpdatePersonaViewModel.UiEvent.NotPublished -> {
                fragment.dialog = fragment.createDialog(ReportInput(0))
            }
            is UpdatePersonaViewModel.UiEvent.ValidateAllInputs -> {
                // Only child fragments that are Base2Fragment instances get releaseRootViews(),
                // and the others are skipped.
                fragment.childFragmentManager.fragments
                    .filterIsInstance<Base2Fragment<*>>()
                    .forEach { it.releaseRootViews() }
            }
        }
    }
}
