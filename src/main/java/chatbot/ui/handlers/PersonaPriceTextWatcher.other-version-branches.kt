// The kind 0 (DetailedInformationFragment) branch of chatbot.ui.handlers.PersonaPriceTextWatcher for another version: no file builds PersonaPriceTextWatcher with kind 0, and the
// branch calls members no view model holds (DetailInformationViewModel.moodValue). Moved verbatim out of PersonaPriceTextWatcher.afterTextChanged.
package chatbot.ui.handlers

/*
            val f = fragment as DetailedInformationFragment
            f.viewModel.moodValue.value = editable.toString().takeIf { it.isNotEmpty() }
*/
