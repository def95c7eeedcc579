/*
 * Forwards post calls to PostApi: fetchDetails returns getPost's response for a page id, and
 * fetchPagesForTitle calls getPostLike with the page and title ids. Nothing is cached.
 */
package api

import com.fenterio.core.model.common.Post
import retrofit2.Response

import api2.PostApi

interface WalletRepository {
    suspend fun fetchDetails(pageId: String): Response<Post>

    suspend fun fetchPagesForTitle(pageId: String, titleId: String): Response<Unit>

    class WalletRepositoryImpl(
        private val service: PostApi
    ) : WalletRepository {

        override suspend fun fetchDetails(pageId: String): Response<Post> =
            service.getPost(pageId)

        override suspend fun fetchPagesForTitle(pageId: String, titleId: String): Response<Unit> =
            service.getPostLike(pageId, titleId)
    }
}
