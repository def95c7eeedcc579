/*
 * Builds the query for one page of the caller's persona time series and passes it to the
 * repository.
 */
package app.usecase

import com.fenterio.data.request.user.MyPersonaTimeSeries

internal class FindMyPersonaTimeSeriesBlock(
    private val useCase: UserUseCaseImpl,
    private val limit: Int,
    private val timeInterval: String?,
    private val order: String?,
    private val page: Int,
    private val isAdult: Boolean?,
) {
    suspend operator fun invoke() =
        with(useCase.userRepository) {
            getMyPersonaTimeSeries(
                MyPersonaTimeSeries(useCase.buildQuery {
                    // buildQuery adds no limit itself, so the limit is set here as a string; for
                    // example, 20 becomes "20".
                    put("limit", limit.toString())
                    if (timeInterval != null) {
                        put("timeInterval", timeInterval)
                    }
                    // Unlike timeInterval, order is stored even when it is null, so this key can
                    // hold a null value.
                    put("order", order)
                    put("page", page)
                    // The key is added only when isAdult is non-null, and the value sent is isAdult.
                    if (isAdult != null) {
                        put("isAdult", isAdult)
                    }
                } as HashMap<String, Any>)
            )
        }
}
