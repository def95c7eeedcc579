package app.report2

import java.util.HashMap

/**
 * Requests the chapters of [titleId] with a limit of 1000.
 */
suspend fun ReportUseCase.chaptersSuspendLambda(
  titleId: String?,
  deviceType: String,
): Any? {
  val params = HashMap<String, Any?>()
  asDynamicMap(1000, params, "limit")
  putLanguageCode(deviceType, params)
  putOrder(params, "displayOrder")
  // titleId!! throws NullPointerException for a null titleId before any fetch.
  return chapterRepository.fetchBadges(titleId!!, params)
}
