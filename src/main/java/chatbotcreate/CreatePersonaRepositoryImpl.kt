package chatbotcreate

import chatbot.api.CreatePersonaApi

/** The repository the component binds over CreatePersonaApi (its use case takes the API's calls as they are). */
class CreatePersonaRepositoryImpl(api: CreatePersonaApi) : CreatePersonaApi by api
