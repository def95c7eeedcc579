package usecase

import repository.ChatBotSourceRepositoryImpl

/** Bound by AppComponentImpl over ChatBotSourceRepositoryImpl; no caller reads a member of it yet. */
class ChatBotSourceUseCaseImpl(@JvmField val repository: ChatBotSourceRepositoryImpl)
