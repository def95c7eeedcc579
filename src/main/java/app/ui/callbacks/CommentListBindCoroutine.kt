/*
 * Suspend callback that binds the reply list's background view to the view model's read-only
 * state. When read-only, the view is disabled and hidden; otherwise it is enabled and shown. It
 * then attaches a click listener built from the fragment and index 0.
 */
package app.ui.callbacks

import android.view.View
import app.databinding.FragmentReplyListBinding
import com.fenterio.community.comment.CommentListFragment
import kotlinx.coroutines.CoroutineScope

class CommentListBindCoroutine : suspend (CoroutineScope) -> Unit {

    private val binding: FragmentReplyListBinding
    private val fragment: CommentListFragment

    constructor(
        binding: FragmentReplyListBinding,
        fragment: CommentListFragment
    ) {
        this.binding = binding
        this.fragment = fragment
    }

    override suspend fun invoke(scope: CoroutineScope) {
        binding.backgroundView.isEnabled = !fragment.getViewModel2().isReadOnly()
        val visibility = if (fragment.getViewModel2().isReadOnly()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // GONE also removes the view from layout, unlike INVISIBLE.
        binding.backgroundView.visibility = visibility

        binding.backgroundView.setOnClickListener(ClickActionListener(fragment, 0))
    }

}
