package api

import api2.PostApi

interface WalletRepository {
    suspend fun fetchDetails(pageId: String): Any

    suspend fun fetchPagesForTitle(pageId: String, titleId: String): Any

    /**
     * pageId is the first argument to both getPost and getPostLike; titleId is added only for the
     * like lookup.
     */
    class WalletRepositoryImpl(
        private val service: PostApi
    ) : WalletRepository {

        override suspend fun fetchDetails(pageId: String): Any =
            service.getPost(pageId)

        override suspend fun fetchPagesForTitle(pageId: String, titleId: String): Any =
            service.getPostLike(pageId, titleId)
    }
}
