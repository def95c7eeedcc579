/*
 * Turns the status code of a sent report into a Completed event.
 */
package app.report2

import app.item.ReportResult

internal fun mapReportResult(code: Int): ReportViewModel.ViewModelEvent {
    return ReportViewModel.ViewModelEvent.Completed(
        when (code) {
            201 -> ReportResult.Success
            // Both 409 and 429 count as duplicate rejections; any code other than 201 is Failure.
            409, 429 -> ReportResult.DuplicationReject
            else -> ReportResult.Failure
        }
    )
}
