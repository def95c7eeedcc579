/*
 * Runs one of several deferred actions selected by kind, using first and second as that action's
 * arguments. Each branch casts both arguments to the types it needs, so a wrong pairing of kind
 * and arguments throws ClassCastException. Kinds 0 and 2 run side effects and return Unit, while
 * kinds 1 and 3 and any other kind return the object their branch builds.
 */
package app.chatbot.ui

import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel
import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.core.ImagePipelineExperiments
import app.chat.message.ReviewItem
import app.chatbot.detail2.ReviewUnLikeRoutine
import app.chatbot.longtermmemories.LongTermMemoriesPagingSource
import app.extension.runInScope
import descriptors.ViewModelScopes
import editchapter.sound.FavoritePagingSource
import editchapter.sound.SoundEffectPageViewModel
import favorites.FavoriteFilter
import kotlinx.coroutines.launch
import sorting.SortOrder

class DeferredAction(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Nothing happens unless goBack is exactly true; a false or null goBack leaves the
            // fragment alone.
            if ((first as UpdateSceneViewModel.UiEvent.Save.Completed).goBack == true) runInScope(second as UpdateSceneFragment)
            Unit
        }
        1 -> ImagePipelineExperiments.Builder.u(first as ImagePipelineExperiments.Builder, second as Supplier<*>)
        2 -> {
            val viewModel = (first as ChatBotCharacterDetailFragment).viewModel
            val reviewItem = second as ReviewItem
            val personaReviewId = reviewItem.id
            // Removes the like from the review in the view model's scope
            ViewModelScopes.viewModelScope(viewModel).launch(block = ReviewUnLikeRoutine(viewModel, personaReviewId, reviewItem, null))
            Unit
        }
        // Kind 3 builds a long-term memories paging source from the given SortOrder, and any other
        // kind falls through to the favorites source.
        3 -> LongTermMemoriesPagingSource(first as LongTermMemoriesHistoriesViewModel, second as SortOrder)
        else -> FavoritePagingSource(first as SoundEffectPageViewModel, second as FavoriteFilter)
    }
}
