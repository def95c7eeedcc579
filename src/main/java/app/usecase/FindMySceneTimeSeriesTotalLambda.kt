package app.usecase

import com.fenterio.data.request.user.MySceneTimeSeriesTotal

/**
 * Runs the scene time-series total lookup. timeSeriesTotalQuery builds the query map each
 * time invoke runs, not at construction.
 */
class FindMySceneTimeSeriesTotalLambda :
    suspend () -> Any? {

    /**
     * timeInterval is non-null here, while the universe variants accept null. isAdult may be null.
     */
    constructor(isAdult: Boolean?, timeInterval: String, userUseCase: UserUseCaseImpl) {
        this.userUseCase = userUseCase
        this.timeInterval = timeInterval
        this.isAdult = isAdult
    }

    private val userUseCase: UserUseCaseImpl

    private val timeInterval: String

    private val isAdult: Boolean?

    override suspend operator fun invoke() =
        userUseCase.userRepository.getMySceneTimeSeriesTotal(
            MySceneTimeSeriesTotal(
                timeSeriesTotalQuery(this.userUseCase, this.timeInterval, this.isAdult),
            ),
        )
}
