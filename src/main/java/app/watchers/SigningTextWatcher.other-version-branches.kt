// Branches of SigningTextWatcher's afterTextChanged mode switch for another version's screens: no file of this tree builds SigningTextWatcher
// with these modes, and they call members the screens' view models lack (previewState, updateSaveButton, itemValue). Moved verbatim out of SigningTextWatcher.kt.
// Moved modes: 1, 2.
package app.watchers

import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment

            1 -> {
                val bindingFragment = fragment as BaseInformationFragment
                // A null Editable becomes the string "null".
                val text = editable.toString()
                bindingFragment.viewModel.previewState.value = text
                // Every preview edit calls updateSaveButton(false).
                bindingFragment.updateSaveButton(false)
            }
            2 -> {
                val bindingFragment = fragment as DetailedInformationFragment
                // An empty field is stored as null, not "".
                val text = editable.toString().takeIf { it.isNotEmpty() }
                bindingFragment.viewModel.itemValue.value = text
            }
