/*
 * Resume hook for universeUseCase.searchUniverses: invokeSuspend records the outcome in result,
 * flags label and calls searchUniverses again with this object as the continuation.
 */
package app.chatbot.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SearchUniversesContinuation(
    private val universeUseCase: UniverseUseCaseImpl,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * OR-ing with Int.MIN_VALUE marks a resume by setting the top bit only, so a label of 3
     * becomes Int.MIN_VALUE + 3.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flag the resumed state before re-entering the suspend function
        this.label = this.label or Int.MIN_VALUE
        val m = universeUseCase.searchUniverses(
            limit = 0,
            page = 0,
            order = null,
            isAdult = null,
            name = null,
            isFlagged = null,
            continuation = this
        )
        if (m === COROUTINE_SUSPENDED) return m
        return Result.success(m)
    }
}
