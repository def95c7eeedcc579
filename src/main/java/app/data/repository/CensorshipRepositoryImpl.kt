package app.data.repository

import app.chatbot.network.ProfileImageDataSource
import app.datastore.DataStoreManager
import app.keyword.toKeywords
import app.streaming2.KeywordCategory
import com.fenterio.core.model.common.CensorshipKeyword
import kotlin.jvm.internal.j

class CensorshipRepositoryImpl(
    private val censorshipRemoteDataSource: ProfileImageDataSource,
    private val dataStoreManager: DataStoreManager<CensorshipKeyword>,
) : CensorshipRepository {
    /**
     * A null response or null data yields an empty list for each category, so an empty keyword set
     * is still saved.
     */
    override suspend fun findCensorshipKeywords(): Any {
        // Splits the fetched keywords by category and stores them in the data store
        return j.x(censorshipRemoteDataSource.uploadImage()) { forbiddenKeywordList ->
            CensorshipKeyword(
                forbiddenKeywordList?.data?.toKeywords(KeywordCategory.GENERAL) ?: emptyList(),
                forbiddenKeywordList?.data?.toKeywords(KeywordCategory.ADULT) ?: emptyList(),
                forbiddenKeywordList?.data?.toKeywords(KeywordCategory.EXCEPTION) ?: emptyList(),
            ).let { dataStoreManager.save(it) }
        }
    }

    /**
     * Returns whatever was last saved to the data store; nothing is fetched here.
     */
    override suspend fun getCachedCensorshipKeywords(): Any {
        return dataStoreManager.load()
    }
}
