package app.profile

import api.FollowRemoteSource
import api.ReadingRemoteSource
import api.UserRepository
import api.WalletRepository
import api2.PostApi
import api2.TitleApi
import api2.UserApi2
import api2.UserHateApi
import app.di2.UserState
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The profile screen's view model (as app/di builds it) against the backend stand-in: the signed-in
 * seed user opens the studio's profile and sees its name, its follower count and the follow icon
 * selected (the seed user follows the studio); after unfollowing, a refresh shows it unselected.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileBackendTest {

    @get:Rule
    val backend = BackendRule()

    /** What refresh() launches in the view model's scope, run to its end. */
    private fun load(viewModel: ProfileViewModel) = runBlocking { LoadProfileCoroutine(viewModel)(this) }

    @Test
    fun anotherUsersProfileShowsUserFollowersAndFollowState() = runBlocking {
        val retrofit = seedRetrofit()
        val users = UserRepository.UserRepositoryImpl(retrofit.create(UserApi2::class.java))
        GlobalContext.get().get<UserState>().applyUser(users.fetchSessions("1").body())
        val viewModel = ProfileViewModel("2", ProfileUseCase(
            users,
            ReadingRemoteSource.Impl(retrofit.create(TitleApi::class.java)),
            WalletRepository.WalletRepositoryImpl(retrofit.create(PostApi::class.java)),
            FollowRemoteSource.Impl(retrofit.create(UserHateApi::class.java)),
        ))

        load(viewModel)
        assertEquals("studio", viewModel.user.value!!.username)
        assertEquals(1, viewModel.statisticsCount.value!!.toInt())
        assertEquals(false, viewModel.isOwner.value)
        assertEquals(true, viewModel.isIconSelected.value)

        users.fetchByKey("2", "1")
        load(viewModel)
        assertEquals(false, viewModel.isIconSelected.value)
    }
}
