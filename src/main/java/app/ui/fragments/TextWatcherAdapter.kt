/*
 * Implements a text watcher whose only active callback is onTextChanged: for kinds other than 1
 * and 2 it casts the held fragment to RegisterQnAFragment and calls validateInputs on every text
 * change, while the before and after callbacks do nothing.
 */
package app.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment

class TextWatcherAdapter(
    val fragment: Fragment,
    val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(
        string: CharSequence?,
        from: Int,
        removed: Int,
        inserted: Int,
    ) {
    }

    override fun onTextChanged(
        string: CharSequence?,
        from: Int,
        removed: Int,
        inserted: Int,
    ) {
        // Kind 0 and any kind above 2 validate; if the fragment is not a RegisterQnAFragment, the
        // cast throws ClassCastException on the first text change.
        when (kind) {
            1, 2 -> {}
            else -> {
                val fragment = this.fragment as RegisterQnAFragment
                // onTextChanged fires after the characters are replaced, so validation sees the
                // updated text.
                fragment.validateInputs()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    private fun onEditableEnd(editable: Editable?) {
    }

    private fun onEditableCommit(editable: Editable?) {
    }

    private fun onTextStart(
        string: CharSequence?,
        from: Int,
        removed: Int,
        inserted: Int,
    ) {
    }

    private fun onTextRemove(
        string: CharSequence?,
        from: Int,
        removed: Int,
        inserted: Int,
    ) {
    }

    private fun onTextCommit(
        string: CharSequence?,
        from: Int,
        removed: Int,
        inserted: Int,
    ) {
    }

    private fun onTextPreview(
        string: CharSequence?,
        from: Int,
        removed: Int,
        inserted: Int,
    ) {
    }

    private fun onTextReplace(
        string: CharSequence?,
        from: Int,
        removed: Int,
        inserted: Int,
    ) {
    }

    private fun onTextEditing(
        string: CharSequence?,
        from: Int,
        removed: Int,
        inserted: Int,
    ) {
    }
}
