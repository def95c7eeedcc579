package app.callbacks

import androidx.paging.PagingData
import com.fenterio.follow.ui.FollowFragment
import flowutils.FlowUtilsKt
import followsource.FollowersSourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Clears the follower list, then submits every page produced by the view model. */
class FollowersLoader(
    private val fragment: FollowFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emptying the adapter first keeps the old list from showing while the new pager starts.
        fragment.followerBuddyAdapter.submitData(PagingData.empty())
        val viewModel = fragment.viewModel
        val followers = FlowUtilsKt.pagerFlow(
            viewModel,
            FollowersSourceFactory(2, LambdaDispatcher(fragment, 0), viewModel),
        )
        // collectLatest drops an unfinished submit when newer paging data arrives.
        followers.collectLatest(FollowersCollector(fragment))
    }
}
