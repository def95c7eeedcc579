package extension

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.databinding.TopupFragmentBinding
import app.databinding.layoutError
import app.databinding.layoutLoading
import app.databinding.layoutNetworkError
import app.databinding.retry
import app.extension.collectOnStart
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.flow.Flow

/**
 * Drives a list's layout_state include from its paging load states while the owner is started:
 * the loading view while the first page loads, the no-connection view for an unknown host and the
 * load-failure view for any other error. [onRetry], when given, is what both views' retry buttons
 * run. [onState] gets each refresh state after the defaults are applied.
 */
fun Flow<CombinedLoadStates>.bindLoadStateWithDefaults(
    lifecycleOwner: LifecycleOwner,
    stateView: TopupFragmentBinding?,
    onRetry: (() -> Unit)? = null,
    onState: (LoadState) -> Unit,
) {
    if (stateView != null && onRetry != null) {
        stateView.layoutError.retry.setDebouncedClickListener { onRetry() }
        stateView.layoutNetworkError.retry.setDebouncedClickListener { onRetry() }
    }
    collectOnStart(lifecycleOwner) { loadStates ->
        val refresh = loadStates.refresh
        stateView?.run {
            layoutLoading.root.isVisible = refresh is LoadState.Loading
            layoutError.root.isVisible = refresh.isUnknownHostError()
            layoutNetworkError.root.isVisible = refresh.isNetworkError()
        }
        onState(refresh)
    }
}
