/*
 * Resumes ContentSequencer.read after a suspension and holds its saved locals; invokeSuspend
 * stores the raw resume value, sets the sign bit of label and re-enters read with a null first
 * argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.content2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReadContinuation(
    val module: ContentSequencer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var first: Any? = null
    var second: Any? = null
    var loadResult: ContentItem? = null
    var value: Any? = null
    var label:Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        this.label = this.label or Int.MIN_VALUE
        return module.read(null, this)
    }
}
