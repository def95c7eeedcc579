// The kind 0 (DetailedInformationFragment) branch of chatbot.ui.handlers.SwitchableTextWatcher for another version: no file builds SwitchableTextWatcher with kind 0, and the
// branch calls members no view model holds (DetailInformationViewModel.clearValue). Moved verbatim out of SwitchableTextWatcher.afterTextChanged.
package chatbot.ui.handlers

/*
            val f = target as DetailedInformationFragment
            f.viewModel.clearValue.value = editable.toString().takeIf { it.isNotEmpty() }
*/
