package chatbotcreate

import chatbot.api.CreateSceneApi

/** The repository the component binds over CreateSceneApi (its use case takes the API's calls as they are). */
class CreateSceneRepositoryImpl(api: CreateSceneApi) : CreateSceneApi by api
