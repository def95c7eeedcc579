/*
 * Suspend helper that delegates straight to the fragment's forceRefresh.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment

suspend fun forceRefresh(fragment: ChatBotFragment) {
    fragment.forceRefresh()
}
