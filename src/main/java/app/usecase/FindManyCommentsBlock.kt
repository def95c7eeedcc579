/*
 * Requests one page of messages for a post, sending the page number as a string query value.
 */
package app.usecase

class FindManyCommentsBlock(
    private val useCase: CommunityUseCaseImpl,
    private val postId: String,
    private val page: Int,
) {

    suspend operator fun invoke() = useCase.communityRepository.getChatMessages(
        postId = postId,
        query = hashMapOf("page" to page.toString())
    )
}
