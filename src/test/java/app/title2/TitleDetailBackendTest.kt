package app.title2

import api.AccountRepository
import api.ChapterRepository
import api.NotificationRepository
import api.ReadingRemoteSource
import api2.BalanceApi
import api2.ChapterApi
import api2.CharacterApi
import api2.TitleApi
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
 * The title detail screen's use case (as app/di builds it) against the backend stand-in: the heart likes the title
 * and, pressed again, takes the like back (the chapters in either order and the like: TitleScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class TitleDetailBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun theLikePressedAgainIsTakenBack() = runBlocking {
        val retrofit = seedRetrofit(GlobalContext.get().get())
        val useCase = TitleUseCase(
            ReadingRemoteSource.Impl(retrofit.create(TitleApi::class.java)),
            ChapterRepository.ChapterRepositoryImpl(retrofit.create(ChapterApi::class.java)),
            AccountRepository.AccountRepositoryImpl(retrofit.create(BalanceApi::class.java)),
            NotificationRepository.NotificationRepositoryImpl(retrofit.create(CharacterApi::class.java)),
        )

        useCase.toggleLike("t1", "1", liked = false).getOrThrow()
        assertEquals("[\"1\"]", server.store().get("titles", "t1").get("_likedBy").toString())
        useCase.toggleLike("t1", "1", liked = true).getOrThrow()
        assertEquals("[]", server.store().get("titles", "t1").get("_likedBy").toString())
    }
}
