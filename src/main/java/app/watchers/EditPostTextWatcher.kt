/*
 * Watches a post editor and, after each edit, passes the current text to
 * EditPostFragment.resetRefreshFlag along with the fragment; the two other callbacks do nothing.
 */
package app.watchers

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PostBaseBinding
import com.fenterio.community.edit_post.ui.EditPostFragment

class EditPostTextWatcher(
    private val fragment: EditPostFragment,
    private val binding: PostBaseBinding
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    /**
     * Hands the edited message text to the fragment's check against the initial text.
     */
    override fun afterTextChanged(editable: Editable?) {
        // The text is read from binding.container.callback rather than from the editable passed
        // in.
        val info = binding.container.callback.text.toString()
        EditPostFragment.resetRefreshFlag(fragment, info)
    }
}
