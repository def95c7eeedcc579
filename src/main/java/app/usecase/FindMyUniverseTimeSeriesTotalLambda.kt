package app.usecase

import com.fenterio.data.request.user.MyUniverseTimeSeriesTotal

/**
 * The query map comes from timeSeriesTotalQuery each time
 * invoke runs. A null timeInterval or isAdult leaves its key out.
 */
class FindMyUniverseTimeSeriesTotalLambda : suspend () -> Any? {

    constructor(isAdult: Boolean?, timeInterval: String?, userUseCase: UserUseCaseImpl) {
        this.userUseCase = userUseCase
        this.timeInterval = timeInterval
        this.isAdult = isAdult
    }

    private val userUseCase: UserUseCaseImpl

    private val timeInterval: String?

    private val isAdult: Boolean?

    override suspend operator fun invoke() =
        userUseCase.userRepository.getMyUniverseTimeSeriesTotal(
            MyUniverseTimeSeriesTotal(
                timeSeriesTotalQuery(this.userUseCase, this.timeInterval, this.isAdult),
            ),
        )
}

/**
 * The query of the time-series total lookups: timeInterval and isAdult, each when it is set.
 */
internal fun timeSeriesTotalQuery(useCase: BaseUseCase, timeInterval: String?, isAdult: Boolean?): HashMap<String, Any> {
    val query = useCase.buildQuery {
        if (timeInterval != null) {
            put("timeInterval", timeInterval)
        }
        if (isAdult != null) {
            put("isAdult", isAdult)
        }
    }
    @Suppress("UNCHECKED_CAST")
    return query as HashMap<String, Any>
}
