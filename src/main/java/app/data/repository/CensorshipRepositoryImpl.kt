package app.data.repository

import app.chatbot.network.ProfileImageDataSource
import app.datastore.DataStoreManager
import app.keyword.toKeywords
import app.streaming2.KeywordCategory
import com.fenterio.core.model.common.CensorshipKeyword
import retrofit2.Response

class CensorshipRepositoryImpl(
    private val censorshipRemoteDataSource: ProfileImageDataSource,
    private val dataStoreManager: DataStoreManager<CensorshipKeyword>,
) : CensorshipRepository {
    /**
     * A null response or null data yields an empty list for each category, so an empty keyword set
     * is still saved.
     */
    override suspend fun findCensorshipKeywords(): Response<CensorshipKeyword> {
        // Splits the fetched keywords by category and stores them in the data store
        return censorshipRemoteDataSource.uploadImage().mapBody { forbiddenKeywordList ->
            CensorshipKeyword(
                forbiddenKeywordList?.data?.toKeywords(KeywordCategory.GENERAL) ?: emptyList(),
                forbiddenKeywordList?.data?.toKeywords(KeywordCategory.ADULT) ?: emptyList(),
                forbiddenKeywordList?.data?.toKeywords(KeywordCategory.EXCEPTION) ?: emptyList(),
            ).also { dataStoreManager.save(it) }
        }
    }

    /**
     * Returns whatever was last saved to the data store; nothing is fetched here.
     */
    override suspend fun getCachedCensorshipKeywords(): CensorshipKeyword? {
        return dataStoreManager.load()
    }
}

/** This response with its body put through [block]; a failed response keeps its code and error body. */
private inline fun <T, R> Response<T>.mapBody(block: (T?) -> R): Response<R> =
    if (isSuccessful) Response.success(block(body()), raw()) else Response.error(errorBody()!!, raw())
