package app.my.library

import app.extension.isTrue
import app.livedata.setLiveValue
import com.fenterio.main.my.MyViewModel

internal suspend fun findUserStatisticsCoroutine(
    viewModel: MyViewModel
) {
    // Without an email the follower counts keep their last values.
    if (!viewModel.hasEmail().isTrue()) return

    val userId = viewModel.userState.id!!
    // collectWithHandler is a member extension of the view model
    with(viewModel) {
        // Both counts come from one statistics result, so they are set together.
        viewModel.userUseCase.getStatistics(userId).collectWithHandler(
            onSuccess = { data ->
                viewModel.followingCount.setLiveValue(data.numFollowing)
                viewModel.followersCount.setLiveValue(data.numFollowers)
            }
        )
    }
}
