/*
 * Collects Result values from a flow and routes each one to optional callbacks for a view model. A
 * success value goes to onSuccess. A failure is sorted by its server error code into a view-model
 * event, the censorship alert path or onServerError, and then always reaches onFailure. onFinally
 * runs last for every emitted value, success or failure, and any callback left null is skipped.
 */
package app.chatbot.flow

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector
import app.extension.isTrue
import fenterio.dialog.BelviViaAlertDialogModel
import app.censorship.CensorshipCategory

class ErrorHandlingCollector<T>(val viewModel: BaseViewModel, val onSuccess: (suspend (T) -> Unit)?, val onErrorMessages: (suspend (List<String>?) -> Unit)?, val onServerError: ((ServerError) -> Unit)?, val onFailure: ((Throwable) -> Unit)?, val onFinally: (suspend () -> Unit)?) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        val error = value.exceptionOrNull()
        val onErrors = onErrorMessages

        // getOrThrow cannot throw here, because a null exception means the Result holds a success.
        if (error == null)
            onSuccess?.invoke(value.getOrThrow())
        // Censored keywords: show the alert and pass on the words found by the store
        if ((error as? ServerError)?.errorCode == ErrorCode.KEYWORD_CENSORSHIP_DETECTED) {
            viewModel.sendEvent(BaseViewModel.Event.BelviViaAlertDialog(BelviViaAlertDialogModel(titleRes = R.string.error_message_dialog_title_general, messageRes = 2131951951, positiveTitleRes = R.string.ok)))
            onErrors?.invoke(viewModel.store?.checkCensorship(CensorshipCategory.GENERAL)?.getOrNull())
        }
        error?.let {
            when ((error as? ServerError)?.errorCode) {
                ErrorCode.NON_EXIST_USER -> viewModel.sendEvent(BaseViewModel.Event.NonExistUser)
                ErrorCode.NON_EXISTENT_USER -> viewModel.sendEvent(BaseViewModel.Event.NonExistentUser)
                else ->
                    if (error is ServerError) {
                        // Censorship errors were already handled above, so they are kept away from
                        // onServerError here.
                        if (!error.errorCode?.isKeywordCensorshipDetected.isTrue)
                            onServerError?.invoke(error)
                    }
            }
        }
        error?.let { onFailure?.invoke(it) }
        onFinally?.invoke()
    }
}
