package com.fenterio.chatbot.review.reply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api2.SceneApi
import app.api2.UniverseApi
import app.chat.message.ReviewItem
import app.chatbot.detail2.awaitMain
import app.chatbot.detail2.chatBotUseCase
import app.chatbot.network.UserHateDataSourceImpl
import app.chatbot.usecase.ChatBotApiImpl
import app.chatbot.usecase.ChatBotRemoteSource2
import app.data.repository.UserHateRepositoryImpl
import app.di2.status.ChatReplyState
import app.remoteconfig.RemoteConfigStore
import app.usecase.UserHateUseCaseImpl
import com.fenterio.core.model.common.Review
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.seedRetrofit
import com.fenterio.stub.server.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import review.ReviewOptions

/**
 * The replies of a review as ChatBotCharacterDetailFragment.openReplies opens them (ReviewOptions
 * with the review row), against the local backend: a sent reply is stored under the review and the
 * screen hears ReviewCreated.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotReplyBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // The manifest's Firebase provider starts the default FirebaseApp, as the host does at start.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun aSentReplyIsStoredUnderItsReview() = runBlocking {
        val useCase = chatBotUseCase()
        useCase.createReviews("1", arrayListOf(), "Lovely character", null).first()
        @Suppress("UNCHECKED_CAST")
        val review: Review = (useCase.personaReviews(25, 1, "1", "-createdAt", true) as Result<ReviewListResult>).getOrThrow().data.single()
        val row = ReviewItem.ReviewEntry.ReviewEntryFactory.fromReview(review, null, ChatReplyState.PERSONA, false)

        val retrofit = seedRetrofit()
        val sceneApi = retrofit.create(SceneApi::class.java)
        val viewModel = ChatBotReplyViewModel(
            SavedStateHandle(mapOf(ReviewOptions::class.java.simpleName to ReviewOptions("1", ChatReplyState.PERSONA, "2", row))),
            useCase,
            ChatBotApiImpl(sceneApi),
            ChatBotRemoteSource2(retrofit.create(UniverseApi::class.java), sceneApi),
            UserHateUseCaseImpl(UserHateRepositoryImpl(UserHateDataSourceImpl(retrofit))),
            RemoteConfigStore.instance(),
        )
        val events = mutableListOf<ChatBotReplyViewModel.ReviewEvent>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events.add(it) } }

        viewModel.sendMessage("Agreed!")
        awaitMain { events.isNotEmpty() }
        assertEquals(ChatBotReplyViewModel.ReviewEvent.ReviewCreated, events.first())
        val replies = server.store().all("personaReviewReplies").filter { it.get("_reviewId").asString == review.id }
        assertEquals(listOf("Agreed!"), replies.map { it.get("review").asString })
    }
}
