package chatbotflow

import kotlin.coroutines.Continuation

/*
 * The step after a trigger image that is not shown (sending is off): the reply is revealed right
 * after it, so there is nothing more to do for a sent message, a reroll or a streamed reply.
 */

class MessageUnlockAction(private val arity: Int, private val continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

class RerollUnlockAction(private val arity: Int, private val continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

class StreamingUnlockAction(private val arity: Int, private val continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}
