package view.tree

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(private val parent: ViewGroup) : MutableIterator<View> {
    private var index = 0

    /**
     * childCount is read live; remove() steps index back so no child is skipped.
     */
    override fun hasNext() = index < parent.childCount

    override fun next(): View = parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    // Removes the child returned by the last call to next()
    override fun remove() = parent.removeViewAt(--index)
}
