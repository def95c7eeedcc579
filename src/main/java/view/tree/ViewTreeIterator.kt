/*
 * Walks a tree depth-first in pre-order without recursion, keeping parent iterators on a stack
 * while a child iterator is current.
 */
package view.tree

import android.view.View

class ViewTreeIterator(private var current: Iterator<View>, val transform: (View) -> Iterator<View>?) :
    Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()

    override fun hasNext() = current.hasNext()

    override fun next(): View {
        val v = current.next()
        val it = transform(v)
        if (null != it && it.hasNext()) {
            stack.add(current)
            current = it
        } else while (!current.hasNext() && stack.isNotEmpty()) {
            current = stack.last()
            stack.removeLast()
        }
        return v
    }
}
