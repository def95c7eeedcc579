/*
 * Implements AssetHateRepository by forwarding each call to one ChatbotQueryApi method, with no
 * mapping or error handling.
 */
package app.data.repository

import chatbot.api.ChatbotQueryApi

class AssetHateRepositoryImpl(
    private val assetHateRemoteDataSource: ChatbotQueryApi,
) : AssetHateRepository {
    /**
     * The return type is inferred from fetchByName, so it must keep matching the interface's
     * Response<Unit>.
     */
    override suspend fun getAssetHate(params: String) =
        assetHateRemoteDataSource.fetchByName(params)

    override suspend fun updateAssetHate(params: String) =
        assetHateRemoteDataSource.fetchByKey(params)

    override suspend fun reportAssetHate(params: HashMap<String, Any>) =
        assetHateRemoteDataSource.fetchByQuery(params)
}
