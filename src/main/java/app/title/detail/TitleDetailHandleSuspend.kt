package app.title.detail

import androidx.lifecycle.viewModelScope
import com.fenterio.title.ui.TitleDetailFragment
import kotlinx.coroutines.launch

internal suspend fun TitleDetailFragment.handleLikeClick() {
    val viewModel = viewModel
    // launch returns at once, so fetchLikeStatus may run before likeOrFollow finishes.
    viewModel.viewModelScope.launch {
        viewModel.likeOrFollow()
    }
    viewModel.fetchLikeStatus()
}
