package app.chatbot.flow

import com.fenterio.common.component.BaseViewModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Handles the execution of a single retry attempt and detects network issues.
 *
 * This job is responsible for running the retry operation and notifying the view model
 * when a connection failure occurs.
 */
class ConnectionCheckJob(
    private val retry: RetryOperation<*>,
    private val viewModel: BaseViewModel,
) {
    suspend fun run() {
        // Incremented before execute, so the count includes this attempt even when it fails.
        retry.attemptCount += 1

        val result = retry.execute()

        result.exceptionOrNull()?.let { error ->
            val isNetworkError =
                error is SocketTimeoutException ||
                    error is UnknownHostException
            // Only timeouts and unknown hosts post the operation itself as an event. Other errors
            // go unreported here.
            if (isNetworkError) {
                viewModel.eventLiveData.postValue(retry)
            }
        }
    }
}
