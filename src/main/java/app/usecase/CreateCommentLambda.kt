package app.usecase

/**
 * 댓글 생성
 *
 * @property useCase
 * @property postId
 * @property content
 *
 * {@link app.usecase.CommunityUseCaseImpl} 커뮤니티 유즈케이스
 * @see invoke
 */
class CreateCommentLambda :
    suspend () -> Any? {

    /**
     * Arguments are only stored here; no request is sent until invoke. A null content is passed to
     * the repository unchanged.
     */
    constructor(useCase: CommunityUseCaseImpl, postId: String, content: String?) {
        this.useCase = useCase
        this.postId = postId
        this.content = content
    }

    private val useCase: CommunityUseCaseImpl

    private val postId: String

    private val content: String?

    override suspend operator fun invoke() =
        useCase.communityRepository.updateChatStatus(
            postId = postId,
            content = content,
        )
}
