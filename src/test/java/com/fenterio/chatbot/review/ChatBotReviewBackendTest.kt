package com.fenterio.chatbot.review

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.api2.SceneApi
import app.api2.UniverseApi
import app.attachment.ActionItem
import app.attachment.ActionType
import app.chat.message.ReviewItem
import app.chatbot.detail2.awaitMain
import app.chatbot.detail2.chatBotUseCase
import app.chatbot.network.UserHateDataSourceImpl
import app.chatbot.review.ReviewPagingSource
import app.chat.message.ChatBotReviewModifyInput
import app.chatbot.tags.AssetsType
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
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel
import com.fenterio.chatbot.review.modify.UpdateCharacterReviewAction
import review.ModifyResultType
import review.ReviewOptions

/**
 * The review list of a persona as ChatBotCharacterDetailFragment.openReviews opens it (ReviewOptions
 * under its simple name), against the local backend: a written review is stored and shows in the
 * list, and the writer's delete takes it out again.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotReviewBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aWrittenReviewShowsInTheListAndItsDeleteTakesItOut() = runBlocking {
        val viewModel = reviewViewModel()
        viewModel.submitMessage("Best coffee in town")
        assertEquals(listOf("Best coffee in town"), server.store().all("personaReviews").filter { it.get("personaId").asString == "1" }.map { it.get("review").asString })

        val rows = firstPage(viewModel)
        assertEquals(listOf("Best coffee in town"), rows.map { it.review })

        viewModel.onMenuSelected(ActionItem.ChatBotReviewItem(ActionType.Delete, rows.single()), rows.single())
        awaitMain { server.store().all("personaReviews").none { it.get("personaId").asString == "1" } }
        assertEquals(emptyList<ReviewItem>(), firstPage(viewModel))
    }

    /** The modify screen's view model (its input as the review row) saves the new text; the list shows it. */
    @Test
    fun aModifiedReviewShowsItsNewTextInTheList() = runBlocking {
        val viewModel = reviewViewModel()
        viewModel.submitMessage("Nice")
        val row = firstPage(viewModel).single()
        val retrofit = seedRetrofit()
        val scenes = ChatBotRemoteSource2(retrofit.create(UniverseApi::class.java), retrofit.create(SceneApi::class.java))
        val modify = ChatBotReviewModifyViewModel(
            SavedStateHandle(mapOf(ChatBotReviewModifyInput::class.java.simpleName to ChatBotReviewModifyInput(ModifyResultType.REVIEW, AssetsType.CHARACTER, row))),
            chatBotUseCase(), scenes, scenes,
        )
        shadowOf(Looper.getMainLooper()).idle()
        modify.reviewText.value = "Nice, and the cake is great"

        UpdateCharacterReviewAction(modify)()
        assertEquals(listOf("Nice, and the cake is great"), firstPage(viewModel).map { it.review })
    }

    /** A universe's list (the universe detail's reviews) asks the universe's own reviews, page 1 of 25. */
    @Test
    fun aUniverseListShowsTheUniverseReviews() = runBlocking {
        assertEquals(listOf("The harbor at night is worth the trip"), firstPage(reviewViewModel(ReviewOptions("v1", ChatReplyState.UNIVERSE, "1"))).map { it.review })
    }

    private suspend fun firstPage(viewModel: ChatBotReviewViewModel): List<ReviewItem> {
        val page = ReviewPagingSource(viewModel, ActionType.SortByLatest4).load(PagingSource.LoadParams.Refresh(null, 25, false))
        return (page as PagingSource.LoadResult.Page).data
    }

    private fun reviewViewModel(options: ReviewOptions = ReviewOptions("1", ChatReplyState.PERSONA, "2")): ChatBotReviewViewModel {
        val retrofit = seedRetrofit()
        val sceneApi = retrofit.create(SceneApi::class.java)
        val viewModel = ChatBotReviewViewModel(
            SavedStateHandle(mapOf(ReviewOptions::class.java.simpleName to options)),
            chatBotUseCase(),
            ChatBotApiImpl(sceneApi),
            ChatBotRemoteSource2(retrofit.create(UniverseApi::class.java), sceneApi),
            UserHateUseCaseImpl(UserHateRepositoryImpl(UserHateDataSourceImpl(retrofit))),
        )
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }
}
