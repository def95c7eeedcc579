package app.usecase

import app.chatbot.callbacks2.ActionHandler
import com.fenterio.data.request.user.MySceneTimeSeriesTotal

/**
 * Runs the scene time-series total lookup. BaseUseCase.buildQuery builds the query map from an
 * ActionHandler each time invoke runs, not at construction.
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
        userUseCase.userRepository.findMySceneTimeSeriesTotal(
            query = MySceneTimeSeriesTotal(
                query = BaseUseCase.buildQuery(
                    this.userUseCase,
                    ActionHandler(type = 5, timeInterval = this.timeInterval, isAdult = this.isAdult),
                ),
            ),
        )
}
