package botsettings

import app.data.repository.ReplyRepositoryImpl

/** Bound by AppComponentImpl over ReplyRepositoryImpl; no caller reads a member of it yet. */
class ChatBotSettingsUseCaseImpl(@JvmField val repository: ReplyRepositoryImpl)
