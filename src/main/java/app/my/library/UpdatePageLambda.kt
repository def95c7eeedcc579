/*
 * Carries one ChapterPage into a MyViewModel as a two-argument suspend lambda whose single step
 * stores it and returns Unit.
 */
package app.my.library

import com.fenterio.main.my.MyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body of MyViewModel.updatePage: publishes [page] to the view model's page state.
 */
internal class UpdatePageLambda(
    private val viewModel: MyViewModel,
    private val page: ChapterPage,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * create makes a new instance holding the same view model and page, bound to the caller's
     * continuation, and invoke then runs it at once.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UpdatePageLambda(viewModel, page, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as UpdatePageLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        viewModel.pageState.value = page
        return Unit
    }
}
