package chatbotcreate

import chatbot.api.CreateUniverseApi

/** The repository the component binds over CreateUniverseApi (its use case takes the API's calls as they are). */
class CreateUniverseRepositoryImpl(api: CreateUniverseApi) : CreateUniverseApi by api
