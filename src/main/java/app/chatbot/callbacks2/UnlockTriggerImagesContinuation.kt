/*
 * Suspend lambda with no parameters besides its continuation. Its body only rethrows a failed
 * resumption result and otherwise completes with Unit.
 */
package app.chatbot.callbacks2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class UnlockTriggerImagesContinuation(completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    /**
     * Each call builds a new instance, so repeated invocations share no state.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return UnlockTriggerImagesContinuation(completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Continuation<Unit>): Any? {
        return (create(p1) as UnlockTriggerImagesContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
