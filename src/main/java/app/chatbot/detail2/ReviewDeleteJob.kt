/*
 * Deletes one review and reports the outcome to the view model. The job keeps the ReviewItem it
 * was built with. run deletes by review.id, and on success the same item is sent back in a
 * DeleteReview event. Server errors raise an alert dialog, I/O errors send a default Disconnect,
 * and any other failure sends UnknownError.
 */
package app.chatbot.detail2

import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * review is fixed for the life of the job, so each delete needs its own ReviewDeleteJob instance.
 */
class ReviewDeleteJob(private val viewModel: ChatBotCharacterDetailViewModel, private val review: ReviewItem)  {

    private class ReviewDeleteSuccessCollector(private val viewModel: ChatBotCharacterDetailViewModel, private val review : ReviewItem) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The event carries the whole ReviewItem, taken from the job rather than from the Unit
            // result.
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DeleteReview(review))
        }
    }

    private class ReviewDeleteServerErrorCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            // A server error shows an alert dialog (a BaseViewModel event), while the other outcomes use
            // sendEvent. The dialog title is a fixed resource id.
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(
                        titleRes = 2131952247
                    )
                )
            )
        }
    }

    private class ReviewDeleteThrowableCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            // The Throwable is not inspected, so every such failure gives the same UnknownError.
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        }
    }

    private class ReviewDeleteIoErrorCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect())
        }
    }

    suspend fun run() {
        // deleteReview gets only the id; the item itself stays with the success collector.
        viewModel.collectWithOptionalSteps(
            viewModel.chatBotUseCase.deleteReview(review.id),
            onSuccess = ReviewDeleteSuccessCollector(viewModel, review),
            onServerError = ReviewDeleteServerErrorCollector(viewModel),
            onFailure = ReviewDeleteThrowableCollector(viewModel),
            onIoError = ReviewDeleteIoErrorCollector(viewModel)
        )
    }
}
