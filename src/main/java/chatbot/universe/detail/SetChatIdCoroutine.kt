/*
 * Writes the given chat id into mutableSearchQuery from a coroutine launched in viewModelScope.
 */
package chatbot.universe.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ChatBotUniverseDetailViewModel.setChatId(
    chatId: String
) {
    viewModelScope.launch {
        mutableSearchQuery.value = chatId
    }
}
