package app.usecase

import canread.UniverseTimeSeriesTotalQuery
import com.fenterio.data.request.user.MyUniverseTimeSeriesTotal

/**
 * The query map comes from UniverseTimeSeriesTotalQuery through BaseUseCase.buildQuery each time
 * invoke runs. A null timeInterval or isAdult is passed through unchanged.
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
        userUseCase.userRepository.findMyUniverseTimeSeriesTotal(
            query = MyUniverseTimeSeriesTotal(
                query = BaseUseCase.buildQuery(
                    this.userUseCase,
                    UniverseTimeSeriesTotalQuery(
                        timeInterval = this.timeInterval,
                        isAdult = this.isAdult,
                    ),
                ),
            ),
        )
}
