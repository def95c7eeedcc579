package app.follow

import api.UserRepository
import api2.UserApi2
import app.di2.UserState
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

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

    /** A follow the server refuses with an empty error body is no success: the row's callback does not run. */
    @Test
    fun aFollowRefusedWithAnEmptyBodyIsNoSuccess() = runBlocking {
        val repository = object : UserRepository by UserRepository.UserRepositoryImpl(seedRetrofit().create(UserApi2::class.java)) {
            override suspend fun fetchList(userId: String): Response<Unit> = Response.error(500, "".toResponseBody())
        }
        var done = 0
        FollowViewModel(FollowContract.FollowInput.UserIdInput("1"), FollowUseCase(repository)).follow("2") { done++ }
        assertEquals(0, done)
    }
}
