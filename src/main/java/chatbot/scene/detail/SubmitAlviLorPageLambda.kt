/*
 * Fills the scene-detail fragment's alviLorAdapter2 from the view model as a resumable coroutine.
 * It first hands the adapter, through g, a value built from an empty list, waiting if that
 * suspends. It then turns the view model into a flow and collects it. Each emitted value goes to
 * the adapter's h together with the view lifecycle, and the list is made visible. label tracks the
 * step: 0 is the start, 1 is after g and 2 is after collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatbot.scene.detail

import app.chatbot.callbacks2.FlowDelegate
import app.coroutine.collectFlow
import app.flow.toFlow
import app.ui.callbacks.LambdaDispatcher
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import q1.A0_2
import q1.X_2
import q1.z0_2

class SubmitAlviLorPageLambda(
    val fragment: ChatBotSceneDetailFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    /**
     * Each run gets a new instance starting at label 0; the value argument is unused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubmitAlviLorPageLambda(
            fragment = fragment,
            completion = completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as SubmitAlviLorPageLambda
        return lambda.invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val adapter = fragment.alviLorAdapter2
                val emptyPage = X_2.d_2(emptyList<Any>())
                val emptyData = z0_2(
                    FlowDelegate(emptyPage, 1),
                    z0_2.e,
                    z0_2.f,
                    A0_2.c
                )
                label = 1
                // label is advanced before g, so a later resume does not rebuild or resubmit the
                // initial value.
                if (adapter.g(emptyData, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // This branch runs on resume after g suspended; a failure is rethrown, otherwise
            // execution continues to collection.
            1 -> result.getOrThrow()
            // This branch runs on resume once collection has ended, and nothing remains to do.
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val viewModel = fragment.viewModel
        val flow = viewModel.toFlow(
            LambdaDispatcher(viewModel, 6)
        )
        label = 2
        // Collection starts only after the empty data step completes; each emitted value is
        // handled by a new SubmitAlviLorPageCollectLambda.
        if (collectFlow(
                flow,
                SubmitAlviLorPageCollectLambda(
                    fragment = fragment,
                    completion = null
                ),
                this
            ) === COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    class SubmitAlviLorPageCollectLambda(
        val fragment: ChatBotSceneDetailFragment,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

        /**
         * Holds the emitted value for this instance; create sets it, so each emission is processed
         * by its own instance.
         */
        var pagingData: Any? = null

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            return SubmitAlviLorPageCollectLambda(
                fragment = fragment,
                completion = completion as Continuation<Any?>
            ).let {
                it.pagingData = value
                it
            } as Continuation<Unit>
        }

        override fun invoke(
            p1: Any?,
            p2: Any?
        ): Any? {
            val lambda = create(p1, p2 as Continuation<*>) as SubmitAlviLorPageCollectLambda
            return lambda.invokeSuspend(
                Result.success(Unit)
            )
        }

        public override fun invokeSuspend(result: Result<Any?>): Any? {
            result.getOrThrow()
            // Each emitted value must be a z0_2, or the cast throws ClassCastException.
            val data = pagingData as z0_2<Any>
            // viewLifecycleOwner throws if the fragment has no view, so emissions must arrive
            // while the view exists.
            fragment.alviLorAdapter2.h(
                fragment.viewLifecycleOwner.lifecycle,
                data
            )
            // Visibility is set again after every emission, not only the first.
            fragment.setAlviLorVisible(
                true
            )
            return Unit
        }
    }

}
