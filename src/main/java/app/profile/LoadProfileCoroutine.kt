package app.profile

import app.bundle2.ServerErrorInfo
import com.fenterio.domain.ServerError
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the profile: the user (the full record on one's own profile, the public one otherwise) and
 * its follower count; on another user's profile also whether the viewer follows and hates them.
 */
class LoadProfileCoroutine(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        val viewerId = getUserState().userId
        val owner = userId != null && userId == viewerId
        isOwner.value = owner
        isIconVisible.value = !owner
        useCase.user(owner, userId)
            .onSuccess {
                user.value = it
                statisticsCount.value = it.statistics?.numFollowers ?: 0
            }
            .onFailure {
                if (it is ServerError) eventFlow.emit(ProfileViewModel.UiEvent.ApiErrorEvent(ServerErrorInfo.Detail(it)))
            }
        if (!owner) {
            // The follower record (users/{user}/followers/{viewer}) answers only while the viewer follows the user.
            isIconSelected.value = useCase.isFollowing(userId, viewerId).isSuccess
            initHate()
        }
    }
}
