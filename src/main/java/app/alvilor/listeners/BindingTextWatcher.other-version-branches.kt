// Branches of BindingTextWatcher's code switch for another version's screens: no file of this tree builds
// BindingTextWatcher with these codes (CensorshipEditTextBase passes 1), and EditAlviLorViewModel.otherText stands in no
// version of the tree. Moved verbatim. Moved codes: 0.
package app.alvilor.listeners

import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment

            0 -> {
                fragment as EditAlviLorFragment

                fragment.viewModel.otherText.setValue(editable.toString().takeIf { it.isNotEmpty() })
            }
