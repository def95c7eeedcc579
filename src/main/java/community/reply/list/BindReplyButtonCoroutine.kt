/*
 * Sets up the chat screen's background view from the view model's needsToEmail flag. When the flag
 * is true the view is hidden and disabled; otherwise it is shown and enabled.
 */
package community.reply.list

import android.view.View
import com.fenterio.community.reply.ReplyListFragment
import app.databinding.ChatScreenBinding
import app.dispatch.ChipClickListener

class BindReplyButtonCoroutine
(private val binding: ChatScreenBinding, private val fragment: ReplyListFragment) {

    fun run() {

        binding.backgroundView.apply {
            isEnabled = !fragment.viewModel.needsToEmail
            visibility = if (fragment.viewModel.needsToEmail) View.GONE else View.VISIBLE
            // The click listener is attached whatever the flag's value.
            setOnClickListener(ChipClickListener(fragment, 3))
        }

    }
}
