// Moved verbatim from EmailVerificationFragment.onBindingCreated: the tap on the read-only e-mail field calls
// EmailVerifyViewModel.onInputClicked, which no file holds, and the tree's view model has no event for it (no
// show-keyboard or edit event in Event2).
            setDebouncedClickListener { this@EmailVerificationFragment.viewModel.onInputClicked() }
