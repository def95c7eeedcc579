package app.title.detail

import androidx.lifecycle.viewModelScope
import com.fenterio.title.ui.TitleDetailFragment
import kotlinx.coroutines.launch

internal suspend fun TitleDetailFragment.handleLikeClick() {
    val viewModel = viewModel
    // join waits for likeOrFollow to finish before fetchLikeStatus runs.
    viewModel.viewModelScope.launch {
        viewModel.likeOrFollow()
    }.join()
    viewModel.fetchLikeStatus()
}
