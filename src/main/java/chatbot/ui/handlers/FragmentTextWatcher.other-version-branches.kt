// The mode 0 (DetailedInformationFragment) and default (EditAlviLorFragment) branches of chatbot.ui.handlers.FragmentTextWatcher for another version: no file builds FragmentTextWatcher with mode 0 or any mode but 1, and the
// branches call members no view model holds (DetailInformationViewModel.countValue, EditAlviLorViewModel.textState). Moved verbatim out of FragmentTextWatcher.afterTextChanged's `when (mode)`.
package chatbot.ui.handlers

/*
            // Null or empty text clears the count to null.
            0 -> {
                (fragment as DetailedInformationFragment).getViewModel2().countValue.value =
                    editable?.takeIf { it.isNotEmpty() }?.toString()
            }
            else -> {
                (fragment as EditAlviLorFragment).getViewModel2().textState.value =
                    editable.toString().ifEmpty { null }
            }
*/
