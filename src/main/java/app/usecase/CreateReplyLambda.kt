package app.usecase

/**
 * 답글 생성
 *
 * @property useCase
 * @property postId
 * @property content
 *
 * {@link app.usecase.CommunityUseCaseImpl} 커뮤니티 유즈케이스
 * @see invoke
 */
class CreateReplyLambda :
    suspend () -> Any? {

    /**
     * Mirrors CreateCommentLambda but calls updateChatSettings. Nothing is sent until invoke, and
     * a null content is passed through unchanged.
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
        useCase.communityRepository.updateChatSettings(
            postId = postId,
            content = content,
        )
}
