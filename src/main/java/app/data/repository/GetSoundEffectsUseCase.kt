package app.data.repository

import app.chatbot.network.ChatBotSettingsService

/**
 * Implements GetSoundEffectsUseCase on top of the chat bot settings service.
 */
class ReplyRepositoryImpl(
    private val replyRemoteDataSource: ChatBotSettingsService,
) : GetSoundEffectsUseCase

/**
 * The chat-bot settings repository; the app builds and hands it on but calls nothing on it.
 */
interface GetSoundEffectsUseCase
