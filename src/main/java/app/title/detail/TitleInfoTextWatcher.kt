/*
 * After each text change, runs descriptionMatch in the fragment's lifecycle scope, so the delayed
 * overflow check stays out of the text callback. The other two callbacks do nothing.
 */
package app.title.detail

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.databinding.TitleStatusBinding
import com.fenterio.title.ui.TitleInfoFragment
import kotlinx.coroutines.launch

class TitleInfoTextWatcher(
    private val fragment: TitleInfoFragment,
    private val binding: TitleStatusBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Each edit starts its own coroutine and earlier ones are not cancelled. Destroying the
        // fragment's lifecycle cancels any that are still waiting.
        fragment.lifecycleScope.launch {
            descriptionMatch(binding, editable, fragment)
        }
    }
}
