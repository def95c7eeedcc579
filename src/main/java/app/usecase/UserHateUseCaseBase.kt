package app.usecase

import app.model.UserHateItem
import kotlinx.coroutines.flow.Flow

abstract class UserHateUseCaseBase : FlowUseCase() {
    /**
     * Key and value may both be null; the result arrives through a Flow.
     */
    abstract fun create(key: String?, value: String?): Flow<Result<UserHateItem>>

}
