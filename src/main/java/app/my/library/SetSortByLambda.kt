/*
 * Runs as a two-argument suspend lambda that writes one sort choice into a MyAssetsViewModel in
 * its first step and finishes without suspending.
 */
package app.my.library

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.my.library.model.MyBookmarksState.BookmarkSortBy as SortBy

// Coroutine body of MyAssetsViewModel.setSortBy: emits the chosen sort order into sortByState.
internal class SetSortByLambda(
    private val viewModel: MyAssetsViewModel,
    private val sortBy: SortBy?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SetSortByLambda(viewModel, sortBy, completion as Continuation<Any?>)

    /**
     * invoke builds a fresh copy bound to the given continuation through create, then runs its
     * body at once with Unit.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SetSortByLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Assigning a value equal to the current one emits nothing new to collectors.
        viewModel.sortByState.value = sortBy
        return Unit
    }
}
