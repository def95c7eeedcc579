/*
 * Yields the view, then, for a ViewGroup, every descendant in depth-first pre-order.
 */
package view.tree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.allViews(view: View) {
    yield(view)
    if (view is ViewGroup) yieldAll(ViewTreeIterator(ChildViewIterator(view), ViewToChildIterator.instance))
}
