package dispatch

import android.view.View
import app.databinding.RecyclerListBinding5

/**
 * The search bar's clear button on the create-persona-from-character page (kind 11, target the
 * page's RecyclerListBinding5): empties the search field; SwitchableTextWatcher 1 then hides the
 * button.
 */
class SearchClearAction(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            11 -> (target as RecyclerListBinding5).toolbarView.searchInput.setText("")
            else -> error("no branch for kind $kind")
        }
    }
}
