package app.report2

import app.bundle2.ServerErrorInfo
import app.item.ListItem
import app.report2.ReportViewModel.ViewModelEvent
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

/**
 * Loads the report types into [reportList] and emits a failure event for certain server errors.
 *
 * For a [ReportTarget.Chapter] target it also emits [ViewModelEvent.Started].
 */
internal suspend fun ReportViewModel.initReportLambda() {
    // The chapter check branches on this local copy of the input.
    val target = input
    useCase.loadReportTypes2()
        .onSuccess { rawTypes ->
            with(reportList) {
                clear()
                // Only for chat messages, and only when the counts match; otherwise the loaded
                // translations stay, since pairing by index would mismatch.
                if (target is ReportTarget.PersonaMessages && rawTypes.size == types.size) {
                    // Replace each type's translation with the string at the same index
                    addAll(rawTypes.mapIndexed { index, rawType -> ListItem.Type(rawType.code, types[index], false) })
                } else addAll(rawTypes.map { ListItem.Type(it.code, it.translationKey, false) })
            }
        }
        .onFailure { exception ->
            if (exception is ServerError) {
                when (exception.errorCode) {
                    // Only these two codes emit Failed; all other errors are ignored.
                    ErrorCode.FAILED_AUTHENTICATION, ErrorCode.FAILED_AUTHORIZATION -> {
                        dataStore.emit(ViewModelEvent.Failed(ServerErrorInfo.Detail(exception)))
                    }
                    else -> {}
                }
            }
        }
    // Emitted after the load, even if it failed.
    if (target is ReportTarget.Chapter) dataStore.emit(ViewModelEvent.Started(target))
}
