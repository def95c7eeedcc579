package app.report2

import app.bundle2.ServerErrorInfo
import app.report2.ReportViewModel.ViewModelEvent
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

/**
 * Loads the report types into [chapters] and emits a failure event for certain server errors.
 *
 * For a [ReportInput.Evidence] target it also emits [ViewModelEvent.Started].
 */
internal suspend fun ReportViewModel.initReportLambda() {
    // Evidence branches on this local copy of the input.
    val target = input
    useCase.loadReportTypes()
        .onSuccess { rawTypes ->
            with(chapters) {
                clear()
                // Only for Submit, and only when the counts match; otherwise the loaded
                // translations stay, since pairing by index would mismatch.
                if (target is ReportInput.Submit && rawTypes.size == reportTypes.size) {
                    // Replace each type's translation with the string at the same index
                    addAll(rawTypes.mapIndexed { index, rawType -> rawType.copy(translation = reportTypes[index]) })
                } else addAll(rawTypes)
            }
        }
        .onFailure { exception ->
            if (exception is ServerError) {
                when (exception.errorCode) {
                    // Only these two codes emit Failed; all other errors are ignored.
                    ErrorCode.Auth.E4012, ErrorCode.Auth.E4013 -> {
                        dataStore.emit(ViewModelEvent.Failed(ServerErrorInfo.Detail(exception)))
                    }
                    else -> {}
                }
            }
        }
    // Emitted after the load, even if it failed.
    if (target is ReportInput.Evidence) dataStore.emit(ViewModelEvent.Started(target))
}
