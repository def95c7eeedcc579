/*
 * Predicate over an item, text and position that always returns false.
 */
package creator.statistics.ui

import app.progress.ProgressAdapterItem

class FalsePredicate : Function3<ProgressAdapterItem, String, Int, Boolean> {
    override fun invoke(appItem: ProgressAdapterItem, text: String, spPosition: Int) = false
}
