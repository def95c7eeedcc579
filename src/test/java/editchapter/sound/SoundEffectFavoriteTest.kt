package editchapter.sound

import androidx.paging.PagingSource
import api.AudioCategoryRemoteSource
import api2.DefaultAudioApi
import app.listing.ListItem
import com.fenterio.stub.server.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sound-effect list's favourite action: a signed-in reader's AddFavoriteAction on an audio of
 * the filtered list reaches the backend stand-in, the view model reports the change, and the
 * favourites list then holds that audio.
 */
@RunWith(RobolectricTestRunner::class)
class SoundEffectFavoriteTest {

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
    fun addedFavouriteIsStoredAndListed() = runBlocking {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer seed-user-1").build())
            }
            .build()
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("fenterio.server") + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DefaultAudioApi::class.java)
        val viewModel = SoundEffectPageViewModel(SoundEffectUseCase(AudioCategoryRemoteSource.Impl(api)))

        val page = FilteredPagingSource("ac2", viewModel) {}
            .load(PagingSource.LoadParams.Refresh(null, 25, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("da1", "da2"), page.data.map { it.id })
        val thunder = page.data[1] as ListItem.Item

        AddFavoriteAction(viewModel, thunder).execute()

        assertEquals(listOf("da2"), server.store().all("audioFavorites").map { it.get("audioId").asString })
        val changed = viewModel.events.first() as SoundEffectPageViewModel.Event.FavoriteChanged
        assertSame(thunder, changed.item)
        val favourites = FavoritePagingSource(viewModel) {}
            .load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("da2"), favourites.data.map { it.id })
    }
}
