package app.watchers

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ToolbarBinding
import com.fenterio.community.edit_post.ui.EditPostFragment

class EditPostTextWatcher(
    private val fragment: EditPostFragment,
    private val binding: ToolbarBinding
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
     * Reports the toolbar menu button's label, not the edited text, so each edit re-sends that
     * same label to the fragment.
     */
    override fun afterTextChanged(editable: Editable?) {
        val info = binding.container.menuButton.text.toString()
        fragment.resetRefreshFlag(info)
    }
}
