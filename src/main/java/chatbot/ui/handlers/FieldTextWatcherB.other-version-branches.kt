// The kind 0 (DetailedInformationFragment) branch of chatbot.ui.handlers.FieldTextWatcherB for another version: no file builds FieldTextWatcherB with kind 0, and the
// branch calls members no view model holds (DetailInformationViewModel.textValue). Moved verbatim out of FieldTextWatcherB.afterTextChanged.
package chatbot.ui.handlers

/*
            val f = fragment as DetailedInformationFragment
            f.viewModel.textValue.value = editable?.toString().takeIf { !it.isNullOrEmpty() }
*/
