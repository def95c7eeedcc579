/*
 * Checks that a scene bookmarked through SceneApi shows up on the first page of the library's
 * scene list, and that the view model's total follows it. The rule runs the local backend.
 * viewModel wires a MyBookmarksViewModel from one seeded Retrofit. The test bookmarks "s2" before
 * it builds the view model, then runs a single refresh load of ScenePageSource. Because the
 * bookmark is added first, both the page and the count include it.
 */
package app.my.library

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.api2.SceneApi
import app.api2.UniverseApi
import app.chat.message.BrowseItem
import app.chatbot.repository.ChatBotRepositoryImpl
import app.chatbot.repository.ChatRoomSettingsRepositoryImpl
import app.chatbot.usecase.ChatBotRemoteSource2
import app.chatbot.usecase.ChatBotUseCaseImpl
import app.datastore.DataStoreManager
import app.remote.ChatBotRemoteDataSourceImpl
import app.remote.ChatStreamSourceImpl
import app.streaming.StreamingManager
import com.fenterio.BackendRule
import com.fenterio.core.model.common.ChatRoomSettings
import com.fenterio.seedRetrofit
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.create

/**
 * The my page's bookmarks: a bookmarked scene is listed in the library's scenes tab with the count (the characters tab:
 * MyPagesTest.bookmarksTabListsTheBookmarkedCharacter).
 */
@RunWith(RobolectricTestRunner::class)
class MyBookmarksBackendTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Every layer gets the same Retrofit: the chat-bot use case and both asset sources passed to
     * MyBookmarksViewModel. All their calls therefore reach the same backend.
     */
    private fun viewModel(retrofit: retrofit2.Retrofit): MyBookmarksViewModel {
        // This settings store keeps nothing. load answers null and save drops the value, so no
        // chat room settings carry over between calls.
        val settings = object : DataStoreManager<ChatRoomSettings> {
            override suspend fun load(): ChatRoomSettings? = null
            override suspend fun save(value: ChatRoomSettings) = Unit
        }
        // StreamingManager needs an OkHttpClient, which is taken from retrofit.callFactory() by a
        // cast. The cast throws if that factory is anything else.
        val chatBotUseCase = ChatBotUseCaseImpl(
            ChatBotRepositoryImpl(ChatBotRemoteDataSourceImpl(retrofit, retrofit, retrofit), ChatStreamSourceImpl(retrofit, StreamingManager(retrofit.callFactory() as OkHttpClient, Gson()))),
            ChatRoomSettingsRepositoryImpl(settings),
        )
        val assets = ChatBotRemoteSource2(retrofit.create<UniverseApi>(), retrofit.create<SceneApi>())
        // The same ChatBotRemoteSource2 instance fills both of the last two parameters.
        return MyBookmarksViewModel(SavedStateHandle(), chatBotUseCase, assets, assets)
    }

    @Test
    fun bookmarkedSceneIsListed() = runBlocking {
        val retrofit = seedRetrofit()
        retrofit.create<SceneApi>().addSceneBookmark("s2")
        val viewModel = viewModel(retrofit)

        // A refresh with no key and a load size of 24 asks for the first page. The cast to Page
        // fails the test if the source returns an error result instead.
        val page = ScenePageSource(viewModel).load(PagingSource.LoadParams.Refresh(null, 24, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf("s2"), page.data.map { (it as BrowseItem).id })
        // The count is read only after the load. With one bookmark, the view model's total must be
        // 1.
        assertEquals(1, viewModel.totalRecordsFlow.value.totalRecords)
    }
}
