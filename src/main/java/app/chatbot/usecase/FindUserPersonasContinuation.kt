/*
 * Resume hook for chatBotUseCase.findUserPersonas: on each resume invokeSuspend stores the
 * outcome, flags label and re-enters findUserPersonas with itself as the continuation.
 */
package app.chatbot.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FindUserPersonasContinuation(
    private val chatBotUseCase: ChatBotUseCaseImpl,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * The resume flag is the sign bit, set by OR with Int.MIN_VALUE; label 1 becomes Int.MIN_VALUE
     * + 1, its low bits untouched.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flag the resumed state before re-entering the suspend function
        this.label = this.label or Int.MIN_VALUE
        val m = chatBotUseCase.findUserPersonas(
            accountId = null,
            keyword = null,
            limit = 0,
            page = 0,
            order = null,
            isProfileOpen = null,
            isAdult = null,
            universeId = null,
            isVisible = null,
            noLimitOfPage = false,
            continuation = this
        )
        // COROUTINE_SUSPENDED goes back unchanged so the caller suspends too; any other value is
        // the completed result, wrapped in Result.success.
        if (m === COROUTINE_SUSPENDED) return m
        return Result.success(m)
    }
}
