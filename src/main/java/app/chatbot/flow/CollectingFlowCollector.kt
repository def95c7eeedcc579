package app.chatbot.flow

import app.censorship.CensorshipCategory
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The steps of BaseViewModel.collectWithOptionalSteps: each Result of a use-case flow goes to one
 * step. A value goes to onSuccess; a server error to onServerError (a censored-keyword error to
 * onErrorMessages with the words found, when that step is given); an I/O error to onIoError; any
 * other error, and an error whose own step is not given, to onFailure.
 */
class CollectingFlowCollector<T>(
    val viewModel: BaseViewModel,
    val onSuccess: FlowCollector<T>?,
    val onServerError: FlowCollector<ServerError>?,
    val onErrorMessages: FlowCollector<List<String>>?,
    val onFailure: FlowCollector<Throwable>?,
    val onIoError: FlowCollector<IOException>?,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        val error = value.exceptionOrNull()
        when {
            error == null -> onSuccess?.emit(value.getOrThrow())
            error is ServerError && error.errorCode == ErrorCode.KEYWORD_CENSORSHIP_DETECTED && onErrorMessages != null ->
                onErrorMessages.emit(viewModel.store?.checkCensorship(CensorshipCategory.GENERAL)?.getOrNull().orEmpty())
            error is ServerError && onServerError != null -> onServerError.emit(error)
            error is IOException && onIoError != null -> onIoError.emit(error)
            else -> onFailure?.emit(error)
        }
    }
}
