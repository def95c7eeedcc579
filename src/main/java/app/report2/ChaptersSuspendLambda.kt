/*
 * Builds a query map with limit, language and ordering entries, then fetches a title's chapters
 * through chapterRepository.
 */
package app.report2

import app.chatbot.flow.BaseUseCase
import com.fenterio.common.model.Chapter
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import java.util.HashMap

/**
 * Requests the chapters of [titleId] with a limit of 1000.
 */
suspend fun ReportUseCase.chaptersSuspendLambda(
  titleId: String?,
  deviceType: String,
): Response<ApiResult<Chapter>> {
  val params = HashMap<String, Any?>()
  // with(BaseUseCase) brings the put helpers into scope for the map.
  with(BaseUseCase) {
    params.putLimit(1000)
    params.putLanguageCode(deviceType)
    params.putOrder("displayOrder")
  }
  // A null titleId throws here before any request.
  return chapterRepository.fetchBadges(titleId!!, params)
}
