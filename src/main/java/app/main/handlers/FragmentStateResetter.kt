/*
 * Ends a refresh: if one was in progress, emits the view model's toast message, then clears the
 * refreshing flag.
 */
package app.main.handlers

import com.fenterio.main.ui.NavigationFragment

class FragmentStateResetter(
    private val fragment: NavigationFragment,
) {

    operator fun invoke() {
        if (fragment.viewModel.isRefreshing) {
            fragment.viewModel.emitToastMessageFlow()
        }
        fragment.viewModel.isRefreshing = false
    }
}
