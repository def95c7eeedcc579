/*
 * Writes the given sort into the purchased view model's sortByState when invoked.
 */
package app.my.library

import app.my.library.model.MyPurchasedState.PurchasedSortBy

class SetSortByPurchasedAction(
    private val viewModel: MyPurchasedViewModel,
    private val sortBy: PurchasedSortBy,
) {
    operator fun invoke() {
        viewModel.sortByState.value = sortBy
    }
}
