/*
 * Each method builds a query map, passes it to the notification repository's getNotifications and
 * wraps the call in runSuspendCatching, which returns a Result. Both methods send limit, page,
 * order and the default locale's language. Only findMyAlarm also sends type.
 */
package app.usecase

import app.data.repository.NotificationRepository
import java.util.Locale
import retrofit2.Response

class NotificationUseCaseImpl(private val notificationRepository: NotificationRepository) :
    NotificationUseCase() {

  override suspend fun findMyAlarm(limit: Int, page: Int, order: String, type: String): Result<Any> {
    return runSuspendCatching {
        notificationRepository.getNotifications(
            HashMap<String, Any?>().apply {
              // Numbers are sent as text, so limit 20 and page 1 become "20" and "1".
              this["limit"] = limit.toString()
              this["page"] = page.toString()
              this["order"] = order
              // The locale is read on every call, so a change of locale between calls changes the
              // language code that is sent.
              this["languageCodes"] = Locale.getDefault().language
              this["type"] = type
            }) as Response<Any>
    }
  }

  override suspend fun findMyAlarmAll(limit: Int, page: Int, order: String): Result<Any> {
    return runSuspendCatching {
      notificationRepository.getNotifications(
        HashMap<String, Any?>().apply {
          this["limit"] = limit.toString()
          this["page"] = page.toString()
          this["order"] = order
          this["languageCodes"] = Locale.getDefault().language
        }) as Response<Any>
    }
  }
}
