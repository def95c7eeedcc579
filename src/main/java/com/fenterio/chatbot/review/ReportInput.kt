/*
 * Looks up the relation between the current user and a review's author through
 * userHateUseCase.getUserHates, and stops early when the user state has no userId. Any emitted
 * UserHates counts as success: it posts BlockSuccess for the item, then sets hasMore. A
 * ServerError posts UnknownError and an IOException posts Disconnect.
 */
package com.fenterio.chatbot.review

import com.fenterio.core.model.common.UserHates
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.ReviewItem

class ReportInput(private val viewModel: ChatBotReviewViewModel, private val item: ReviewItem) {

    suspend operator fun invoke() {
        // 차단하려는 유저의 정보를 가져오기 위해 리뷰 아이템의 유저 아이디 사용
        val userId = viewModel.getUserState().userId
            ?: return // 유저 아이디가 없으면 차단할 수 없다.
        // The review author's id is the second argument, after the current user's id.
        val reviewIdUserId = item.reviewUserId

        with(viewModel) {
            viewModel.userHateUseCase.getUserHates(userId, reviewIdUserId)
                .collectWithOptionalSteps(
                    HatesEmitter(viewModel, item),
                    ServerErrorEmitter(viewModel),
                    onIoError = IoErrorEmitter(viewModel)
                )
        }
    }

    class HatesEmitter(
        private val viewModel: ChatBotReviewViewModel,
        private val item: ReviewItem
    ) :
        FlowCollector<UserHates> {
        /**
         * The UserHates contents are ignored, and the event goes out before hasMore is set, the
         * reverse of the order in the like and insert callbacks.
         */
        override suspend fun emit(value: UserHates) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.BlockSuccess(item))
            viewModel.hasMore = true
        }
    }

    private class ServerErrorEmitter(private val viewModel: ChatBotReviewViewModel) :
        FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.UnknownError)
        }

    }

    private class IoErrorEmitter(private val viewModel: ChatBotReviewViewModel) :
        FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.ConnectionEvent.Disconnect)
        }
    }
}
