// The kind 0 (DetailedInformationFragment) branch of chatbot.ui.handlers.FieldTextWatcherA for another version: no file builds FieldTextWatcherA with kind 0, and the
// branch calls members no view model holds (DetailInformationViewModel.descriptionValue). Moved verbatim out of FieldTextWatcherA.afterTextChanged.
package chatbot.ui.handlers

/*
            val f = fragment as DetailedInformationFragment
            f.viewModel.descriptionValue.value = editable?.toString().takeIf { !it.isNullOrEmpty() }
*/
