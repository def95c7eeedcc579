/*
 * Fetches the app review status through the use case and stores only its isLive flag. The request
 * is wrapped by withProgressFlowDefaults and handed to collectWithOptionalSteps. Success goes to a
 * collector that writes reviewLive, while server, failure and IO errors go to sinks that ignore
 * them. Error-message and loading steps are passed as null.
 */
package explore

import com.fenterio.core.model.common.AppReviewStatus
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

class ReviewStatusLoader(private val viewModel: ExploreViewModel, private val appId: String) {
    suspend fun load() {
        viewModel.collectWithOptionalSteps(
            flow = viewModel.withProgressFlowDefaults { viewModel.useCase.findAppReviewStatus(appId) },
            onSuccess = ReviewStatusCollector(viewModel),
            onServerError = ServerErrorSink,
            onErrorMessages = null,
            onFailure = ThrowableSink,
            onIoError = IoErrorSink,
            onLoading = null
        )
    }

    private class ReviewStatusCollector(private val viewModel: ExploreViewModel) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The unchecked cast throws if the success value is not an AppReviewStatus.
            viewModel.reviewLive.value = (value as AppReviewStatus).isLive
        }
    }

    private object ServerErrorSink : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {}
    }

    private object ThrowableSink : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {}
    }

    private object IoErrorSink : FlowCollector<java.io.IOException> {
        override suspend fun emit(value: java.io.IOException) {}
    }
}
