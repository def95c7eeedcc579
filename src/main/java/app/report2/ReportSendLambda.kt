/*
 * Sends the picked type and written reason, then emits the mapped outcome.
 */
package app.report2

internal suspend fun ReportViewModel.sendReport() {
    val categoryCode = selectedType.value?.code
    val content = description.value
    val result = withProgress { requestSend(content, categoryCode) }
    emit(result, dataStore, ::mapReportResult)
}
