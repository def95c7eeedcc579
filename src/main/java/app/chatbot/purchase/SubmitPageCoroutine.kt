package app.chatbot.purchase

import com.fenterio.chatbot.gallery.GalleryImageFragment
import paging.pagingFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * トリガー画像のページングデータを購読し、アダプタへ反映する
 */
suspend fun GalleryImageFragment.submitPageCoroutine(pageId:String?) {
    // When cyreRelId is null, nothing is subscribed and the adapter stays untouched.
    viewModel.cyreRelId?.let { id ->
        val viewModel = viewModel
        // collectLatest drops an unfinished submission when newer paging data arrives.
        viewModel.pagingFlow {
            TriggerImagesPagingSource(viewModel, id, pageId)
        }.collectLatest { pagingData ->
            adapter2.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }
}
