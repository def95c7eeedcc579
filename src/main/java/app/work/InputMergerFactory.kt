package app.work

import androidx.work.c

/** Combines the given inputs into a single [c]. */
abstract class InputMergerFactory {
    /**
     * The parameter holds an ArrayList of inputs, not a single class name.
     */
    abstract fun createInputMerger(inputMergerClassName: ArrayList<*>): c
}
