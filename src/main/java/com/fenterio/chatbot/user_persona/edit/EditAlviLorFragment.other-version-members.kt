// EditAlviLorFragment's event branch for another version's view model: no EditAlviLorViewModel in the tree has a
// ShowLoadingEffect (the live one shows its progress through BaseViewModel.withProgressFlowDefaults while it saves,
// and reports LoadFailure, which the screen now handles). Moved verbatim from observeState's `when (effect)`.
package com.fenterio.chatbot.user_persona.edit

import dialog.LoadingDialog

                is EditAlviLorViewModel.ViewEffect.ShowLoadingEffect -> {
                    dialog = showDialog { LoadingDialog(requireContext()) }
                }

// The image row's add tap (left as it is): no EditAlviLorViewModel in the tree has an addCoverImage and no file holds
// an image pick/upload operation for it. Moved verbatim from onBindingCreated (after the save click):
        binding.countryField.nameView.setDebouncedClickListener(null) { viewModel.addCoverImage() }
