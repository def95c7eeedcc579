/*
 * Passes each page snapshot it receives to the fragment's follower adapter.
 */
package app.callbacks

import androidx.paging.PagingData
import app.follow.items.FollowListItem
import com.fenterio.follow.ui.FollowFragment

class FollowersCollector(
    private val fragment: FollowFragment,
) : suspend (PagingData<Any>) -> Unit {

    override suspend fun invoke(pagingData: PagingData<Any>) {
        // Generic erasure means this cast checks only that the value is a PagingData, not its item
        // type.
        fragment.followerBuddyAdapter.submitData(pagingData as PagingData<FollowListItem>)
    }
}
