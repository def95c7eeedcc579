package chatbotcreate

import chatbot.api.TagApi

/** The repository the component binds over TagApi (its use case takes the API's calls as they are). */
class TagRepositoryImpl(api: TagApi) : TagApi by api
