package app.api

/**
 * Retrofit service; the app registers it and hands it on but calls no endpoint of it.
 */
interface ChatBotSettingsApi
