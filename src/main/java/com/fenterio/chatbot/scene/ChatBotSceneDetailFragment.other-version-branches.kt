// Branches of ChatBotSceneDetailFragment's event switch for another version's view model: the live
// ChatBotSceneDetailViewModel (chatbot.scene.detail, built by ViewModelFactoriesModule) sends ChatBotDetailViewModel.ViewEvent,
// which has no ConfirmDelete, StartChatRequested, Confirm or ShowNotice event, and no file sends them; they also call
// members no file holds (deleteScene, startChat, onConfirmed). Moved verbatim out of observeState's `when (event)`.
package com.fenterio.chatbot.scene

                is Event.ConfirmDelete -> {
                    dialog = showAlertDialog {
                        setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteScene() }
                    }
                }
                is Event.StartChatRequested -> runIfLoggedIn {
                    viewModel.startChat()
                }
                is Event.Confirm -> {
                    // The event is handed back so the view model can tell which confirmation was
                    // accepted.
                    val onConfirm = { viewModel.onConfirmed(event) }
                    commonDialog = showAlertDialog {
                        setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
                    }
                }
                is Event.ShowNotice -> {
                    commonDialog = showAlertDialog {
                        setPositiveButton(android.R.string.ok, null)
                    }
                }
