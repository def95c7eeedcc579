/*
 * Builds a follower paging flow from the fragment's view model and hands each emitted snapshot to
 * FollowersCollector.
 */
package app.callbacks

import androidx.paging.PagingData
import com.fenterio.follow.ui.FollowFragment
import app.follow.FollowerPagingSource
import paging.pagingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Clears the follower list, then submits every page produced by the view model. */
class FollowersLoader(
    private val fragment: FollowFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.followerBuddyAdapter.submitData(PagingData.empty())
        val viewModel = fragment.viewModel
        val followers = pagingFlow(viewModel) {
            // Values from the source go to LambdaDispatcher case 0, which reports a position
            // change only while followersState is 1.
            FollowerPagingSource({ LambdaDispatcher(fragment, 0)(it) }, viewModel)
        }
        // collectLatest cancels an unfinished submit when a newer snapshot arrives.
        @Suppress("UNCHECKED_CAST")
        followers.collectLatest { FollowersCollector(fragment)(it as PagingData<Any>) }
    }
}
