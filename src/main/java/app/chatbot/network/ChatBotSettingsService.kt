package app.chatbot.network

/**
 * The chat-bot settings remote source; the app builds and hands it on but calls nothing on it.
 */
interface ChatBotSettingsService
