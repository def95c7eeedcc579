/*
 * Declares two paged notification queries; findMyAlarmAll takes findMyAlarm's paging arguments but
 * no type.
 */
package app.usecase

abstract class NotificationUseCase : BaseFlowUseCase() {

    abstract suspend fun findMyAlarm(
        limit: Int,
        page: Int,
        order: String,
        type: String
    ): Result<Any?>

    abstract suspend fun findMyAlarmAll(
        limit: Int,
        page: Int,
        order: String
    ): Result<Any?>
}
