/*
 * A single shared function that maps a ViewGroup to an iterator over its direct children and any
 * other view to null.
 */
package view.tree

import android.view.View
import android.view.ViewGroup

class ViewToChildIterator private constructor() : (View) -> ChildViewIterator? {
    companion object {
        val instance = ViewToChildIterator()
    }

    override fun invoke(v: View): ChildViewIterator? = if (v is ViewGroup) ChildViewIterator(v) else null
}
