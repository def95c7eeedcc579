/*
 * Waits until awaitResumed reports on the scene-detail fragment, then, if the result is true,
 * updates the divider from the view model's email flag. With no email the divider is enabled and
 * visible; with an email it is disabled and gone. label 0 starts the wait, and label 1 picks up
 * its result after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatbot.scene.detail

import android.view.View
import app.extension.awaitResumed
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class UpdateSignInLambda(
    val fragment: ChatBotSceneDetailFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateSignInLambda(
            fragment = fragment,
            completion = completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as UpdateSignInLambda
        return lambda.invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val resumed: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // label is set to 1 first, so a suspended wait resumes into the branch that reads
                // the Boolean from result.
                resumed = awaitResumed(this.fragment, this)
                if (resumed === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A failed wait is rethrown here instead of being treated as a Boolean.
            1 -> resumed = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A false result skips the update and simply ends the coroutine.
        if (resumed as Boolean) {
            // binding!! throws NullPointerException when the fragment's binding is null.
            val binding = this.fragment.binding!!
            val dividerHasEmail = this.fragment.viewModel.hasEmail().not()
            with(binding.divider) {
                isEnabled = dividerHasEmail
                visibility = if (this@UpdateSignInLambda.fragment.viewModel.hasEmail()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        return Unit
    }
}
