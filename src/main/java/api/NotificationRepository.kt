package api

import api2.CharacterApi

interface NotificationRepository {
    suspend fun queryFeed(titleId: String, body: HashMap<String, Any?>): Any

    suspend fun queryRelated(titleId: String, body: HashMap<String, Any?>): Any

    /**
     * queryFeed forwards to the public characters endpoint and queryRelated to the non-public one,
     * both with titleId and the body unchanged.
     */
    class NotificationRepositoryImpl(
        private val service: CharacterApi
    ) : NotificationRepository {

        override suspend fun queryFeed(titleId: String, body: HashMap<String, Any?>): Any =
            service.getPublicCharacters(titleId, body as Map<String, String>)

        override suspend fun queryRelated(titleId: String, body: HashMap<String, Any?>): Any =
            service.getCharacters(titleId, body as Map<String, String>)
    }
}
