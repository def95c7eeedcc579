package app.usecase

import com.fenterio.core.model.common.Balance
import com.fenterio.core.model.common.User
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses must provide fetchRecord, getUser and getMyBalance, each as a Flow.
 */
abstract class BaseUserUseCase : BaseFlowUseCase() {
  abstract fun fetchRecord(print: String): Task2

  abstract fun getUser(): Flow<Result<User>>

  abstract fun getMyBalance(): Flow<Result<Balance>>
}
