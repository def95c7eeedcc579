/*
 * Logs the adult flag, then requests the caller's persona time-series total using a query with two
 * keys.
 */
package app.usecase

import logging.AppLogger
import com.fenterio.data.request.user.MyPersonaTimeSeriesTotal

internal class FindMyPersonaTimeSeriesTotalBlock(
    private val useCase: UserUseCaseImpl,
    private val isAdult: Boolean?,
    private val timeInterval: String?,
) {
    suspend operator fun invoke() = run {
        AppLogger.log("findMyPersonaTimeSeriesTotal: $isAdult")
        with(useCase.userRepository) {
            getMyPersonaTimeSeriesTotal(
                MyPersonaTimeSeriesTotal(useCase.buildQuery {
                    // Both keys are stored even when their values are null, unlike the paged
                    // block, which skips a null timeInterval and a null isAdult.
                    put("timeInterval", timeInterval)
                    put("isAdult", isAdult)
                } as HashMap<String, Any>)
            )
        }
    }
}
