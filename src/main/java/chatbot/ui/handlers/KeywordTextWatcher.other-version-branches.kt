// The mode 1 (DetailedInformationFragment) branch of chatbot.ui.handlers.KeywordTextWatcher for another version: no file builds KeywordTextWatcher with mode 1, and the
// branch calls members no view model holds (DetailInformationViewModel.nameValue). Moved verbatim out of KeywordTextWatcher.afterTextChanged's `when (mode)`.
package chatbot.ui.handlers

/*
            // Null or empty text clears the name to null.
            1 -> {
                (target as DetailedInformationFragment).getViewModel2().nameValue.value = editable?.takeIf {
                    it.isNotEmpty()
                }?.toString()
            }
*/
