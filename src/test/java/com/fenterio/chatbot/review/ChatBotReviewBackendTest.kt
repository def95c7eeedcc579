/*
 * Builds a ChatBotReviewViewModel by hand over one seeded Retrofit, with its ReviewOptions placed
 * in a SavedStateHandle, and skips the fragment entirely: a ReviewPagingSource is created over
 * that view model and its first page is loaded directly. The main looper is drained after
 * construction so work the view model queued there is done before the page loads. Only the review
 * texts of the loaded page are compared.
 */
package com.fenterio.chatbot.review

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.api2.SceneApi
import app.api2.UniverseApi
import app.attachment.ActionType
import app.chat.message.ReviewItem
import app.chatbot.detail2.chatBotUseCase
import app.chatbot.network.UserHateDataSourceImpl
import app.chatbot.review.ReviewPagingSource
import app.chatbot.usecase.ChatBotApiImpl
import app.chatbot.usecase.ChatBotRemoteSource2
import app.data.repository.UserHateRepositoryImpl
import app.di2.status.ChatReplyState
import app.usecase.UserHateUseCaseImpl
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import review.ReviewOptions

/**
 * The review list as its view model pages it with the ReviewOptions a detail hands it, against the local backend
 * (a persona's list written, modified, deleted: ChatBotReviewFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotReviewBackendTest {

    @get:Rule
    val backend = BackendRule()

    /** A universe's list (the universe detail's reviews) asks the universe's own reviews, page 1 of 25. */
    @Test
    fun aUniverseListShowsTheUniverseReviews() = runBlocking {
        assertEquals(listOf("The harbor at night is worth the trip"), firstPage(reviewViewModel(ReviewOptions("v1", ChatReplyState.UNIVERSE, "1"))).map { it.review })
    }

    private suspend fun firstPage(viewModel: ChatBotReviewViewModel): List<ReviewItem> {
        // The refresh has no key, asks for 25 items and turns placeholders off; SortByLatest4
        // fixes the order the page comes back in.
        val page = ReviewPagingSource(viewModel, ActionType.SortByLatest4).load(PagingSource.LoadParams.Refresh(null, 25, false))
        // The cast throws if load returns an Error or Invalid result instead of a Page, so a
        // failed request fails the test here.
        return (page as PagingSource.LoadResult.Page).data
    }

    private fun reviewViewModel(options: ReviewOptions): ChatBotReviewViewModel {
        val retrofit = seedRetrofit()
        val sceneApi = retrofit.create(SceneApi::class.java)
        // The options sit in the SavedStateHandle under the simple name of ReviewOptions, and
        // every API and data source is built on the same Retrofit.
        val viewModel = ChatBotReviewViewModel(
            SavedStateHandle(mapOf(ReviewOptions::class.java.simpleName to options)),
            chatBotUseCase(),
            ChatBotApiImpl(sceneApi),
            ChatBotRemoteSource2(retrofit.create(UniverseApi::class.java), sceneApi),
            UserHateUseCaseImpl(UserHateRepositoryImpl(UserHateDataSourceImpl(retrofit))),
        )
        // Runs everything queued on the Robolectric main looper while the view model was built,
        // before any page is requested.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }
}
