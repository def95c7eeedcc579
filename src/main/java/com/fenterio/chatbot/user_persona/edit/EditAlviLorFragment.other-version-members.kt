// EditAlviLorFragment's event branch for another version's view model: no EditAlviLorViewModel in the tree has a
// ShowLoadingEffect (the live one shows its progress through BaseViewModel.withProgressFlowDefaults while it saves,
// and reports LoadFailure, which the screen now handles). Moved verbatim from observeState's `when (effect)`.
package com.fenterio.chatbot.user_persona.edit

import dialog.LoadingDialog

                is EditAlviLorViewModel.ViewEffect.ShowLoadingEffect -> {
                    dialog = showDialog { LoadingDialog(requireContext()) }
                }

// The image field's add tap (R12, lead's C2: the edit screen's upload is left): no EditAlviLorViewModel in the tree has
// addCoverImage, and nothing opens the picker EditAlviLorImageHandler's code 0 configures. Moved verbatim from onBindingCreated.
        binding.countryField.nameView.setDebouncedClickListener(null) { viewModel.addCoverImage() }
