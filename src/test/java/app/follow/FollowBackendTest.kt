package app.follow

import api.UserRepository
import api2.UserApi2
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
 * The follow screen's view model (as app/di builds it) against the backend stand-in, for the seed
 * user signed in: it follows the studio; the row's unfollow empties the next read of both lists
 * (a row's follow: FollowScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class FollowBackendTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun unfollowEmptiesTheNextRead() = runBlocking {
        val repository = UserRepository.UserRepositoryImpl(seedRetrofit().create(UserApi2::class.java))
        GlobalContext.get().get<UserState>().applyUser(repository.fetchSessions("1").body())
        val viewModel = FollowViewModel(FollowContract.FollowInput.UserIdInput("1"), FollowUseCase(repository))
        fun following() = runBlocking { viewModel.useCase.following(1, 20, true, "1").getOrThrow().data.map { it.user.username } }
        fun followers() = runBlocking { viewModel.useCase.followers(1, 20, true, "2").getOrThrow().data.map { it.user.username } }
        assertEquals(listOf("studio"), following())

        var done = 0
        viewModel.unfollow("2") { done++ }
        assertEquals(emptyList<String>(), following())
        assertEquals(emptyList<String>(), followers())
        assertEquals(1, done)
    }
}
