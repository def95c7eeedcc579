/*
 * Shows a short snackbar on the fragment's view, with a NavigationSnackbarHandler as its callback,
 * and stores it in fragment.snackbar; with no view, fragment.snackbar becomes null.
 */
package app.main.handlers

import com.fenterio.main.ui.NavigationFragment
import app.extension.showSnackbar
import app.main.handlers.NavigationSnackbarHandler
import com.google.android.material.snackbar.Snackbar

internal class QuitDialogCoroutine(private val fragment: NavigationFragment) {

    fun run() {
        val snackbarHandler = NavigationSnackbarHandler(fragment, 1)
        fragment.snackbar = fragment.view?.let { view ->
            view.showSnackbar(
                2131558984,
                Snackbar.LENGTH_SHORT,
                snackbarHandler
            )
        }
    }
}
