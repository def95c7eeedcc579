/*
 * Fetches purchased titles one page at a time from the title repository.
 */
package app.my.library

import app.chatbot.flow.BaseUseCase
import app.data.repository.CommunityRepositoryImpl
import api.ReadingRemoteSource as TitleRepository
import javax.inject.Inject

/** 구매한 작품 목록을 조회하는 유스케이스 * */
class MyUseCase @Inject constructor(
    private val titleRepository: TitleRepository,
    private val communityRepository: CommunityRepositoryImpl,
) : BaseUseCase() {

    /**
     * Builds the query from the limit, sort and page. A null sort becomes the text "null". Callers
     * unwrap the callResult with getOrThrow.
     */
    suspend fun purchases(offset: Int, limit: Int, sort: String?) = callResult {
        val query = HashMap<String, Any?>()
        query["limit"] = limit.toString()
        query.putOrder(sort.toString())
        query.putPage(offset)
        titleRepository.fetchByQuery(query)
    }
}
