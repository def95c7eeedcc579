/*
 * Resumes ContentSequencer.back after a suspension: invokeSuspend keeps the raw resume value, sets
 * the sign bit of label while keeping its low bits, and passes itself back into back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.content2

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import java.io.Serializable

class BackContinuation(
    val module: ContentSequencer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedModule: ContentSequencer? = null
    var savedState: Serializable? = null
    var result:Any? = null
    var label:Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return module.back(this)
    }
}
