/*
 * Builds a ReadUseCase by hand from one seeded Retrofit plus the DeviceApi and PreferenceStore
 * taken from Koin. It signs in seed user "1" through UserState and calls
 * ChapterViewModel.saveHistory on the first chapter of title t1. It then reads the marks back
 * through TitleApi and reads the raw titleReads record on the server. That checks both what the
 * app gets back and what was stored.
 */
package app.read

import api.ChapterRepository
import api.DeviceApi
import api.FollowRemoteSource
import api.PreferenceStore
import api.ReadingRemoteSource
import api.ReadingRepository
import api.ReviewRepository
import api.UserRepository
import api2.ChapterApi
import api2.ChapterTapApi
import api2.TitleApi
import api2.UserApi2
import api2.UserHateApi
import app.api2.ReviewApi
import app.di2.UserState
import com.fenterio.BackendRule
import com.fenterio.common.model.ChapterBundle
import com.fenterio.seedRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Reading a chapter: the reader's ChapterViewModel saves how far the signed-in seed user read, the
 * backend stand-in keeps it, and the title's read marks (my/reads) then name that chapter.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterReadBackendTest {

    @get:Rule
    val backend = BackendRule()
    /**
     * A getter, so each use reads the rule's current server.
     */
    private val server get() = backend.server

    @Test
    fun savedHistoryShowsInTheTitlesReadMarks() = runBlocking {
        val koin = GlobalContext.get()
        val retrofit = seedRetrofit(koin.get())
        val users = UserRepository.UserRepositoryImpl(retrofit.create(UserApi2::class.java))
        // The session applied to UserState here is the signed-in user that the history save below
        // is tied to.
        koin.get<UserState>().applyUser(users.fetchSessions("1").body())
        val titles = ReadingRemoteSource.Impl(retrofit.create(TitleApi::class.java))
        val chapters = ChapterRepository.ChapterRepositoryImpl(retrofit.create(ChapterApi::class.java))
        val useCase = ReadUseCase(
            titles, chapters, users,
            ReviewRepository.ReviewRepositoryImpl(retrofit.create(ReviewApi::class.java)),
            FollowRemoteSource.Impl(retrofit.create(UserHateApi::class.java)),
            ReadingRepository.ReadingRepositoryImpl(retrofit.create(ChapterTapApi::class.java)),
            koin.get<DeviceApi>(), koin.get<PreferenceStore>(),
        )
        // Takes the first chapter the repository returns for title t1, ordered by displayOrder.
        // The !! and first() fail the test if the answer is empty.
        val chapter = chapters.find(1, "t1", 20, true, true, "displayOrder").body()!!.data.first()
        val viewModel = ChapterViewModel(ChapterBundle.Read(chapter), useCase)

        // The save must succeed with true. The titleReads check below shows that this call stored
        // the chapter as read to the end.
        assertEquals(true, viewModel.saveHistory(1.0, 3, false).getOrThrow())

        val reads = titles.fetchList("t1").body()!!
        assertEquals(listOf("c1"), reads.chapters)
        assertEquals("c1", reads.lastReadChapterId)
        // single also proves that the one save produced exactly one record.
        assertEquals(true, server.store().all("titleReads").single().get("isReadToEnd").asBoolean)
    }
}
