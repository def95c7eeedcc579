package app.main.handlers

import com.fenterio.main.ui.NavigationFragment
import app.extension.showSnackbar

internal class QuitDialogCoroutine(private val fragment: NavigationFragment) {

    fun run() {
        val contentModule = ContentModule(fragment, 1)
        // Stays null when the fragment has no view, and then no snackbar is shown.
        fragment.snackbar = fragment.view?.let { view ->
            showSnackbar(
                view,
                2131558984,
                -1,
                contentModule
            )
        }
    }
}
