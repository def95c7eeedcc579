/*
 * Runs an upload and reports the outcome on one event flow. Success emits an ImageEvent. A blocked
 * ServerError emits a ServerErrorEvent, a network timeout emits a RetryRequested that keeps the
 * original arguments, and any other failure emits an ErrorEvent. retry feeds a RetryRequested back
 * into upload on viewModelScope with progress shown.
 */
package app.upload

import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.Image
import com.fenterio.domain.ServerError
import app.bundle2.ServerErrorInfo
import app.chatbot.flow.createEventFlow
import app.extension.isNetworkTimeout
import java.io.File
import kotlinx.coroutines.launch

class UploadViewModel(private val useCase: UploadUseCase): BaseViewModel(null) {
    private val event = createEventFlow<UploadEvent>()

    suspend fun upload(file: File?, code: FileConfiguration.Code, tag: String?)
    = emit(useCase.upload(file, code, tag), event) { UploadEvent.ImageEvent(it) }
        .onFailure { t ->
            if (t is ServerError && t.errorCode?.isBlocked() == true)
                // The blocked check runs first, so a blocked ServerError is never offered a retry,
                // even if it is also a timeout.
                run { event.emit(UploadEvent.ServerErrorEvent(ServerErrorInfo.Detail(t))) }
            else if (t.isNetworkTimeout())
                run { event.emit(UploadEvent.RetryRequested(file, code, tag)) }
            else
                run { event.emit(UploadEvent.ErrorEvent(t)) }
        }

    /**
     * Replays the stored arguments, so a second timeout emits another RetryRequested.
     */
    fun retry(event: UploadEvent.RetryRequested) {
        viewModelScope.launch {
            withProgress(true) {
                upload(event.file, event.code, event.tag)
            }
        }
    }

    sealed class UploadEvent {
        class ImageEvent(val image: Image): UploadEvent()
        class ServerErrorEvent(val error: ServerErrorInfo.Detail?):
            UploadEvent()
        class ErrorEvent(val throwable: Throwable?): UploadEvent()
        class RetryRequested(val file: File?, val code: FileConfiguration.Code, val tag: String?)
            : UploadEvent()
    }
}
