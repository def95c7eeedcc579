package app.post

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import app.databinding.DetailCardBinding
import app.extension.isEllipsized
import androidx.databinding.DataBindingUtil

/**
 * Shows a post row's "see more" view once its content is laid out: only when the content text is cut off and the
 * list is not expanded (the post list's see-more check, as CallbackRunnable kind 4 does it for a row).
 */
class SeeMoreTextCallback(
    private val itemView: View,
    private val item: PostListItem.NormalItem,
    private val isExpanded: Boolean
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val binding = DataBindingUtil.getBinding<DetailCardBinding>(itemView) ?: return true
        binding.footerText.isVisible = !isExpanded && binding.mSummary == item && binding.labelText.isEllipsized()
        return true
    }
}
