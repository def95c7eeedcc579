// ChatBotEditMessagesFragment's back-press handler for another version: it hands a preference read
// (getCurrencyPreferences) to ChatBotEditMessagesViewModel.onBackPressed; no file holds either member.
// Moved verbatim out of ChatBotEditMessagesFragment.onAttach; the live handler navigates back at the call site.
package com.fenterio.chatbot.edit_messages

//        handleBackPress {
//            viewModel.onBackPressed(getCurrencyPreferences(R.string.shared_key_backRemovesUserMessage))
//        }
