/*
 * A one-argument suspend lambda that never suspends. Invoking it with a continuation builds a
 * fresh instance and runs it; that run rethrows a failed result if it gets one and otherwise
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chatbot.callbacks2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class UnlockTriggerImagesSuspendLambda2(
    type: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(type, completion), Function1<Any?, Any?> {

    // The no-argument constructor is never usable; it always throws.
    constructor() : this(0, null) {
        throw NullPointerException()
    }

    /**
     * Each invocation gets its own instance bound to the caller's continuation, so no state is
     * shared between calls.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return UnlockTriggerImagesSuspendLambda2(
            type = 1,
            completion = completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        val lambda = create(p1 as Continuation<*>) as UnlockTriggerImagesSuspendLambda2
        return lambda.invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Through invoke the result is always a success, so this throws only when the lambda is
        // resumed with a failure.
        result.getOrThrow()
        return Unit
    }
}
