/*
 * Defines suspending load and save operations for a single ChatRoomSettings value.
 */
package app.chatbot.repository

import com.fenterio.core.model.common.ChatRoomSettings

interface ChatRoomSettingsRepository {
    suspend fun load(): ChatRoomSettings
    suspend fun save(settings: ChatRoomSettings)
}
