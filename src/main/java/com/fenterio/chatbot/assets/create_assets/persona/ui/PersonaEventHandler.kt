/*
 * Turns one CreatePersonaViewModel UI event into an action on the persona screen. The action is
 * one of three: opening a character detail screen, showing a dialog, or releasing the root views
 * of child fragments. Each instance holds a single event, and handle() acts on it.
 */
package com.fenterio.chatbot.assets.create_assets.persona.ui

import J2.CreatePersonaViewModel

import app.extension.createDialog

import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.common.component.Base2Fragment

import ui.dialog.DialogActions

class PersonaEventHandler(
    private val fragment: CreatePersonaFragment,
    private val event: CreatePersonaViewModel.UiEvent
) {

    fun handle() {
        when (event) {
            is CreatePersonaViewModel.UiEvent.GeneralError -> {
                // The GeneralError event's id becomes the detail screen's argument, and that
                // screen then replaces the create screen.
                val detail = ChatBotCharacterDetailFragment().apply {
                    setArgs(event.id, true)
                }
                fragment.replaceFragment(detail)
            }

            CreatePersonaViewModel.UiEvent.ErrorDismissed -> {
                // The dialog is stored in fragment.dialog, not a local, so the fragment keeps hold
                // of it.
                fragment.dialog = fragment.createDialog(DialogActions())
            }

            CreatePersonaViewModel.UiEvent.PersonaUpdated -> {
                // Children that are not Base2Fragment are skipped.
                fragment.childFragmentManager.fragments
                    .filterIsInstance<Base2Fragment<*>>()
                    .forEach { it.releaseRootViews() }
            }
        }
    }
}
