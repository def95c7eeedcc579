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
 * The title detail screen's use case (as app/di builds it) against the backend stand-in: the
 * chapter list in display order and reversed when the order is toggled; the heart likes the title
 * and, pressed again, takes the like back. The app's Gson (Koin's) reads the chapters' dates.
 */
@RunWith(RobolectricTestRunner::class)
class TitleDetailBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun chaptersInOrderAndLikeToggles() = runBlocking {
        val retrofit = seedRetrofit(GlobalContext.get().get())
        val useCase = TitleUseCase(
            ReadingRemoteSource.Impl(retrofit.create(TitleApi::class.java)),
            ChapterRepository.ChapterRepositoryImpl(retrofit.create(ChapterApi::class.java)),
            AccountRepository.AccountRepositoryImpl(retrofit.create(BalanceApi::class.java)),
            NotificationRepository.NotificationRepositoryImpl(retrofit.create(CharacterApi::class.java)),
        )

        val ascending = useCase.fetchChapterPages(1, "t1", true, 20, true, "displayOrder").getOrThrow()
        assertEquals(listOf("c1", "c2"), ascending.data.map { it.id })
        assertEquals("t1", ascending.data.first().titleId)
        assertEquals(2026, ascending.data.first().createdAt!!.year)
        val descending = useCase.fetchChapterPages(1, "t1", false, 20, false, "displayOrder").getOrThrow()
        assertEquals(listOf("c2", "c1"), descending.data.map { it.id })

        useCase.toggleLike("t1", "1", liked = false).getOrThrow()
        assertEquals("[\"1\"]", server.store().get("titles", "t1").get("_likedBy").toString())
        useCase.toggleLike("t1", "1", liked = true).getOrThrow()
        assertEquals("[]", server.store().get("titles", "t1").get("_likedBy").toString())
    }
}
