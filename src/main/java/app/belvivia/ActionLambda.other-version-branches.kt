// Branches of ActionLambda's id switch for another version's screens: no file of this tree builds ActionLambda with
// these ids, and they call members this tree lacks. Moved verbatim out of ActionLambda.kt.
// Moved ids: 1, else.
package app.belvivia

import android.net.Uri
import com.fenterio.chatbot.review.ChatBotReviewFragment
import app.chat.message.ReviewItem
import app.chat.message.ReviewItem.PinnedReview
import app.chat.message.ReviewItem.ReviewEntry
import com.fenterio.common.component.indexOfItem
import com.fenterio.common.component.indexOfItemInList
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.edit.profile.EditProfileViewModel.Event
import java.util.HashMap

    } else if (id == 1) {
        with(arg1 as EditProfileFragment) {
            viewModel.updateDescription((arg2 as Event.ShowMessage).text)
        }
        Unit
    } else {
        // Any id other than 0 or 1 pins the review in both adapters.
        with(arg1 as ChatBotReviewFragment) {
            val item = arg2 as ReviewItem

            with(pinnedReviewAdapter2) {
                // An empty list, or an index of -1, yields null, so nothing is notified.
                if (differ.currentList.isNotEmpty()) {
                    val found = differ.currentList.find { it.id == item.id }
                    indexOfItem(found).let { if (it != -1) it to found else null }
                } else null
            }?.also { (index, found) ->
                val pinned = found as? PinnedReview
                pinned?.isPinVisible = true
                // If the found item is not a PinnedReview, the row is still notified with a null
                // payload.
                pinnedReviewAdapter2.notifyItemChanged(index, pinned)
            }

            with(reviewAdapter2) {
                if (snapshot().items.isNotEmpty()) {
                    val found = snapshot().find { it!!.id == item.id }
                    indexOfItemInList(found).let { if (it != -1) it to found else null }
                } else null
            }?.also { (index, found) ->
                val entry = found as? ReviewEntry
                entry?.isPinVisible = true
                reviewAdapter2.notifyItemChanged(index, entry)
            }
        }
        Unit
    }
