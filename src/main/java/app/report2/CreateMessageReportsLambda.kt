package app.report2

/**
 * Reports a chat message; missing values are sent as empty strings.
 */
suspend fun ReportUseCase.createMessageReportsLambda(
  titleId: String?,
  chapterId: String?,
  userId: String?,
  reason: String?,
): Any? {
  // Null arguments become empty strings, so the report is still sent.
  return reportRepository.reportChatMessage(titleId ?: "", chapterId ?: "", userId ?: "", reason ?: "")
}
