package app.chatbot.detail2

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.chat.message.ReviewItem
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.ContentItem
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.AlviLor
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Confirm handler for delete dialogs. The payload must be a AlviLor for kind 0 and a
 * ReviewItem otherwise, or the cast throws.
 */
class ConfirmClickListener(
    private val fragment: Base2Fragment<*>,
    private val payload: Serializable,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when (this.kind) {
            0 -> {
                val chatBotCharacterDetailFragment = fragment as ChatBotCharacterDetailFragment
                // The selector is hidden before the delete is launched; the coroutine runs in the
                // view model scope, not the dialog's.
                chatBotCharacterDetailFragment.showAlviLorList(false)
                val viewModel = chatBotCharacterDetailFragment.viewModel
                val alviLor = payload as AlviLor
                viewModel.viewModelScope.launch { viewModel.deleteAlviLor(alviLor) }
            }
            else -> {
                val chatBotReviewFragment = fragment as ChatBotReviewFragment
                val reviewViewModel = chatBotReviewFragment.viewModel
                payload as ReviewItem
                // The review's delete step (ContentItem: deletes through the use case of the review's kind).
                reviewViewModel.viewModelScope.launch { ContentItem(reviewViewModel, payload)() }
                // Only this branch dismisses explicitly, and dismissing does not wait for the
                // launched delete.
                dialogInterface!!.dismiss()
            }
        }
    }
}
