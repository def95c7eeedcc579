// Branches of ViewModelCallback's id switch (kind) for another version's screens: no file of this tree builds ViewModelCallback with these ids
// (kind 2's only builder is a moved branch of ui/handlers/ActionHandler), and they name classes this tree lacks (SortResult). Moved verbatim out of
// ViewModelCallback.kt (the `else` branch, reached with kind 2).
// Moved ids: 2.
package setting

import android.view.View
import app.chatbot.review.SetSortByAction
import app.databinding.TabsBinding2
import app.sort.SortResult
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

            else -> {
                val sort = arg as SortResult
                val targetReviewFragment = target as ChatBotReviewFragment

                val sortViewModel = targetReviewFragment.getViewModel2()
                // A null option id leaves sortBy unchanged; by is still applied below.
                sort.sortOption().id?.let {
                    sortViewModel.sortBy.value = it
                }

                val by = sort.by
                val reviewViewModel = targetReviewFragment.getViewModel2()
                reviewViewModel.viewModelScope.launch(block = SetSortByAction(reviewViewModel, by))

                targetReviewFragment
                        .getViewModel2()
                        .onEvent(ChatBotReviewViewModel.ReviewEvent.SortReview(by))
            }
