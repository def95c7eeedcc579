/*
 * Uploads the post content and attachment through the community repository, then fetches chat
 * members with the id from the upload's response body and returns that response; the second call
 * runs only when the upload succeeded.
 */
package app.usecase

import com.fenterio.core.model.common.Attachment
import retrofit2.Response

class CreatePostLambda :
    suspend () -> Response<*> {

    constructor(useCase: CommunityUseCaseImpl, content: String?, attachment: Attachment?) {
        this.useCase = useCase
        this.content = content
        this.attachment = attachment
    }

    private val useCase: CommunityUseCaseImpl

    private val content: String?

    private val attachment: Attachment?

    override suspend operator fun invoke(): Response<*> {
        val res = useCase.communityRepository.uploadAttachment(
            content = content,
            attachment = attachment,
        )

        // A failed upload returns a new error response with the upload's status code and error
        // body, so the second request is never sent.
        if (res.isSuccessful.not()) {
            return Response.error<Any>(res.code(), res.errorBody()!!)
        }

        return useCase.communityRepository.getChatMembers(chatId = res.body()?.id!!)
    }
}
