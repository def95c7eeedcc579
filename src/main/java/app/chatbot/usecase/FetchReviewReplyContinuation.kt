/*
 * Resume hook for sceneUseCase.fetchReviewReply: each time the awaited work completes,
 * invokeSuspend stores the outcome, flags label and calls fetchReviewReply again with this object
 * as its continuation.
 */
package app.chatbot.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchReviewReplyContinuation(
    private val sceneUseCase: SceneUseCaseImpl,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * OR-ing with Int.MIN_VALUE sets only the sign bit, so the low bits keep their value; label 2
     * becomes Int.MIN_VALUE + 2.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flag the resumed state before re-entering the suspend function
        this.label = this.label or Int.MIN_VALUE
        val m = sceneUseCase.fetchReviewReply(
            chatBotId = null,
            limit = 0,
            page = 0,
            order = null,
            continuation = this
        )
        if (m === COROUTINE_SUSPENDED) return m
        return Result.success(m)
    }
}
