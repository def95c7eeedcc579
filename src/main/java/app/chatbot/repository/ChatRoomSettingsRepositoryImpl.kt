/*
 * Backs ChatRoomSettingsRepository with a DataStoreManager and passes saves straight through.
 */
package app.chatbot.repository

import app.datastore.DataStoreManager

import com.fenterio.core.model.common.ChatRoomSettings

class ChatRoomSettingsRepositoryImpl(
    private val dataStoreManager: DataStoreManager<ChatRoomSettings>
) : ChatRoomSettingsRepository {

    override suspend fun load(): ChatRoomSettings {
        // When nothing is stored, returns ChatRoomSettings(true, true) without saving it, so the
        // default is rebuilt on each load until save runs.
        return dataStoreManager.load() ?: ChatRoomSettings(true, true)
    }

    override suspend fun save(settings: ChatRoomSettings) {
        dataStoreManager.save(settings)
    }
}
