/*
 * Starts myReadsLoader in the view model's own scope and returns at once, so the load is not tied
 * to the caller's coroutine.
 */
package app.title.detail

import androidx.lifecycle.viewModelScope
import com.fenterio.title.ui.TitleDetailFragment
import kotlinx.coroutines.launch

internal suspend fun TitleDetailFragment.showChapters(refresh: Boolean, startingIndex: Int) {
    val viewModel = viewModel
    viewModel.viewModelScope.launch {
        viewModel.myReadsLoader(refresh, startingIndex)
    }
}
