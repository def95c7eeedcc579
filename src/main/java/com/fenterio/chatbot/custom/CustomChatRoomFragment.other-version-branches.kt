// CustomChatRoomFragment's onDestroyView call for another version's CustomChatRoomViewModel: updateChatBotDetails exists
// nowhere (no use-case operation or endpoint sends the custom room's choice back), and the bare read of
// ChatBotDetailCommonFragment.UpdateType.LIKE before the like listener (no such type in this tree). Moved verbatim out of CustomChatRoomFragment.kt.
package com.fenterio.chatbot.custom

        // Launched on the fragment's scope rather than the view's, so the update outlives this
        // view but is cancelled when the fragment is destroyed.
        lifecycleScope.launch { viewModel.updateChatBotDetails() }

        ChatBotDetailCommonFragment.UpdateType.LIKE
