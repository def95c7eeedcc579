package app.my.library

import app.chatbot.flow.BaseUseCase
import app.data.repository.CommunityRepositoryImpl
import app.data.repository.TitleRepository
import javax.inject.Inject

/** 구매한 작품 목록을 조회하는 유스케이스 * */
class MyUseCase @Inject constructor(
    private val titleRepository: TitleRepository,
    private val communityRepository: CommunityRepositoryImpl,
) : BaseUseCase() {

    /**
     * PurchasedPageSource passes its page index as offset. A null sort is still handed to
     * putOrder.
     */
    suspend fun purchases(offset: Int, limit: Int, sort: String?) = callResult {
        val query = HashMap<String, String>()
        query["limit"] = limit.toString()
        putOrder(query, sort)
        putPage(query, offset)
        titleRepository.fetchByQuery(query)
    }
}
