/*
 * Reloads the followings list by emptying the adapter, building a paged flow over a
 * FollowingPagingSource, and handing each page to FollowingsCollectCoroutine.
 */
package app.callbacks

import androidx.paging.PagingData
import com.fenterio.follow.ui.FollowFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.follow.FollowingPagingSource
import paging.pagingFlow

class FollowingsLoadCoroutine(private val fragment: FollowFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clear the list before the followings are loaded again
        fragment.followingBuddyAdapter.submitData(PagingData.empty())
        val viewModel = fragment.getViewModel2()
        // Kind 0 receives the source's count values and forwards them as a position only while
        // followersState is 0.
        val onTotalCount = UiEventHandler(fragment, 0)
        val followings = pagingFlow(viewModel) { FollowingPagingSource({ onTotalCount(it) }, viewModel) }
        // collectLatest cancels a submit still in progress when a newer page arrives.
        @Suppress("UNCHECKED_CAST")
        followings.collectLatest { FollowingsCollectCoroutine(fragment)(it as PagingData<Any>) }
    }
}
