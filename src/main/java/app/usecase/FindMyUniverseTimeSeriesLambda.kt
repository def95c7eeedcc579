/*
 * Fetches the user's universe time series once the suspend lambda is invoked, building the query
 * map from the constructor values on every invoke.
 */
package app.usecase

import com.fenterio.data.request.user.MyUniverseTimeSeries

class FindMyUniverseTimeSeriesLambda :
    suspend () -> Any? {
    constructor(
        useCase: UserUseCaseImpl,
        limit: Int,
        timeInterval: String?,
        order: String,
        page: Int,
        isAdult: Boolean?,
    ) {
        this.useCase = useCase
        this.limit = limit
        this.timeInterval = timeInterval
        this.order = order
        this.page = page
        this.isAdult = isAdult
    }

    private val useCase: UserUseCaseImpl

    private val limit: Int

    private val timeInterval: String?

    private val order: String

    private val page: Int

    private val isAdult: Boolean?

    override suspend operator fun invoke() =
        useCase.userRepository.getMyUniverseTimeSeries(
            MyUniverseTimeSeries(
                HashMap<String, Any>().apply {
                    // Limit goes in as a string and page as an Int, so limit 20 and page 2 give
                    // "20" and 2.
                    this["limit"] = this@FindMyUniverseTimeSeriesLambda.limit.toString()
                    // A null timeInterval or isAdult leaves its key out of the map, while limit,
                    // order and page are always sent.
                    timeInterval?.let { this["timeInterval"] = it }
                    this["order"] = this@FindMyUniverseTimeSeriesLambda.order
                    this["page"] = this@FindMyUniverseTimeSeriesLambda.page
                    isAdult?.let { this["isAdult"] = it }
                },
            ),
        )
}
