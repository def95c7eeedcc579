package repository

import app.remote.ChatBotRemoteSourceImpl

/** Bound by AppComponentImpl over ChatBotRemoteSourceImpl; no caller reads a member of it yet. */
class ChatBotSourceRepositoryImpl(@JvmField val repository: ChatBotRemoteSourceImpl)
