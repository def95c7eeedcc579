/*
 * Resume hook for sceneUseCase.findMyScenes: invokeSuspend saves the outcome handed in, flags
 * label, and re-enters findMyScenes with itself as the continuation.
 */
package app.chatbot.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FindMyScenesContinuation(
    private val sceneUseCase: SceneUseCaseImpl,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flag the resumed state before re-entering the suspend function
        this.label = this.label or Int.MIN_VALUE
        val m = sceneUseCase.findMyScenes(
            limit = 0,
            page = 0,
            isAdult = null,
            continuation = this
        )
        // COROUTINE_SUSPENDED is returned as is so the resumer stays suspended; any other value is
        // the finished result and is wrapped in Result.success.
        if (m === COROUTINE_SUSPENDED) return m
        return Result.success(m)
    }
}
