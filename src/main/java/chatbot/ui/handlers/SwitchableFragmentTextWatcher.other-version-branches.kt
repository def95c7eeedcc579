// The kind 0 (DetailedInformationFragment) branch of chatbot.ui.handlers.SwitchableFragmentTextWatcher for another version: no file builds SwitchableFragmentTextWatcher with kind 0, and the
// branch calls members no view model holds (DetailInformationViewModel.stageValue). Moved verbatim out of SwitchableFragmentTextWatcher.afterTextChanged.
package chatbot.ui.handlers

/*
            val f = fragment as DetailedInformationFragment
            f.viewModel.stageValue.value = editable.toString().takeIf { it.isNotEmpty() }
*/
