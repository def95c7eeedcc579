// Moved verbatim out of BelviViaBinding4.executeBindings (layout_chat_bot_recycler): the pin button's
// visible/selected flows of another version's ChatBotViewModel. The tree's ChatBotViewModel holds no pin state and the
// pin tap (pins.PinAction) sits in ChatBotFragment.other-version-branches.kt, so the flows stay null: the pin is hidden.
                    subtitleFlow = viewModel.subtitle;
                    badgeFlow = viewModel.badge;
