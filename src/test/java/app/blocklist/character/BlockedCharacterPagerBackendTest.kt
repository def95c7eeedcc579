package app.blocklist.character

import com.fenterio.seedRetrofit
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.chat.message.BrowseItem
import app.data.repository.AssetHateRepositoryImpl
import app.usecase.AssetHateUseCaseImpl
import chatbot.api.ChatbotQueryApiImpl
import com.fenterio.stub.server.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The character block list: after a block, the list's page source (what the block list view model
 * pages) asks the local backend for the caller's blocks and shows the blocked character as a row,
 * with the count kept for the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class BlockedCharacterPagerBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun blockedCharacterIsListed() = runBlocking {
        val retrofit = seedRetrofit()
        val useCase = AssetHateUseCaseImpl(AssetHateRepositoryImpl(ChatbotQueryApiImpl(retrofit)))
        val viewModel = CharacterBlockViewModel(SavedStateHandle(), useCase)
        assertTrue(useCase.observePersonaBlocks("p1").first().isSuccess)

        val page = BlockedCharacterPager(viewModel)
            .load(PagingSource.LoadParams.Refresh(null, 24, false)) as PagingSource.LoadResult.Page

        val row = page.data.single() as BrowseItem.PersonaItem
        assertEquals("p1", row.id)
        assertEquals(1, viewModel.uiState.value)
    }
}
