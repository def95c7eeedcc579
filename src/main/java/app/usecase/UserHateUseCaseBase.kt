package app.usecase

import com.fenterio.core.model.common.UserHates as UserHateItem
import kotlinx.coroutines.flow.Flow

abstract class UserHateUseCaseBase : FlowUseCase() {
    /**
     * [userId] blocks [targetUserId]; the result arrives through a Flow.
     */
    abstract fun getUserHates(userId: String, targetUserId: String): Flow<Result<UserHateItem>>

}
