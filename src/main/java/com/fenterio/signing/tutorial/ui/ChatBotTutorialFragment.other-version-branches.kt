// Moved verbatim from ChatBotTutorialFragment: calls of members no file holds (the VM's
// shouldShowAlertDialog/postEvent, the fragment's onTutorialShown) and nothing behind them in this tree.

// ChatBotTutorialFragment.onBindingCreated, after the congratulate screen:
        if (this@ChatBotTutorialFragment.viewModel.shouldShowAlertDialog()) {
            this@ChatBotTutorialFragment.viewModel.postEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(2131952379, 2131952378, 2131952835)
                )
            )
        }


// ChatBotTutorialFragment.observeState, SuccessOpenRecommendedChatSetsEvent, after selectGender(effect.init):
                    lifecycleScope.launch {
                        onTutorialShown()
                    }
