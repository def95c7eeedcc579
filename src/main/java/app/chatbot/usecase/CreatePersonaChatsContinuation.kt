/*
 * Packs nine stored values into one CreatePersonaChats request and hands it to the use case's
 * repository; each invoke sends a fresh request.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.CreatePersonaChats

internal class CreatePersonaChatsContinuation(
    private val useCase: ChatBotUseCaseImpl,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val fourth: String?,
    private val fifth: String,
    private val sixth: String,
    private val seventh: Boolean,
    private val eighth: Boolean,
    private val ninth: String,
) {
    /**
     * Values pass by position, so their order must match the CreatePersonaChats constructor.
     */
    suspend operator fun invoke() = useCase.chatBotRepository.createPersonaChats(
        CreatePersonaChats(
            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
            eighth,
            ninth
        )
    )
}
