/*
 * Resume hook for chatBotUseCase.findUserNotes: invokeSuspend keeps the outcome in result, flags
 * label and calls findUserNotes again, passing itself as the continuation.
 */
package app.chatbot.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FindUserNotesContinuation(
    private val chatBotUseCase: ChatBotUseCaseImpl,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flag the resumed state before re-entering the suspend function
        this.label = this.label or Int.MIN_VALUE
        val m = chatBotUseCase.findUserNotes(
            chatId = null,
            continuation = this
        )
        // A COROUTINE_SUSPENDED marker is passed straight up; otherwise the returned value is
        // finished and goes back wrapped in Result.success.
        if (m === COROUTINE_SUSPENDED) return m
        return Result.success(m)
    }
}
