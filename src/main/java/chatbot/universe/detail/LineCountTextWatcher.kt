/*
 * After every edit, checks whether the header description now runs past three lines and passes
 * that flag to the view model's mutableIsOpenSeeMore; the other two callbacks are empty.
 */
package chatbot.universe.detail

import android.text.Editable
import android.text.TextWatcher
import app.databinding.MainPagerBinding2
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment

class LineCountTextWatcher(
    val fragment: ChatBotUniverseDetailFragment,
    val binding: MainPagerBinding2,
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, n: Int, n2: Int, n3: Int) {}

    override fun onTextChanged(sequence: CharSequence?, n: Int, n2: Int, n3: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        // Strictly more than three, so a description of exactly 3 lines gives false.
        val isMultiple = binding.header.textDescription.lineCount > 3
        val mutableIsOpenSeeMore = viewModel.mutableIsOpenSeeMore
        mutableIsOpenSeeMore.j(null, isMultiple)
    }
}
