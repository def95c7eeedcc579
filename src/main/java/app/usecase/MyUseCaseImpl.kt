/*
 * Implements the user use case over repositories and wraps each operation in requestFlow, so
 * callers get a Flow instead of calling directly. Fingerprint and profile work go through action
 * objects that are given this instance. The balance request goes straight to the balance
 * repository.
 */
package app.usecase

import app.data.repository.BalanceRepository
import app.data.repository.FingerprintRepository
import app.data.repository.UserRepository
import com.fenterio.core.model.common.Balance
import com.fenterio.core.model.common.User
import com.fenterio.data.request.FetchMyBalance
import kotlinx.coroutines.flow.Flow

class MyUseCaseImpl(
    val userRepository: UserRepository,
    val accountRepository: BalanceRepository,
    val fingerPrintRepository: FingerprintRepository
) : BaseUserUseCase() {

    override fun fetchRecord(print: String): Task2 {
        // Runs CreateRegisterAction with the fingerprint; each call is a request of its own.
        return requestFlow { CreateRegisterAction(this, print)() }
    }

    override fun getUser(): Flow<Result<User>> {
        return requestFlow { FindMyProfileAction(this)() }
    }

    override fun getMyBalance(): Flow<Result<Balance>> {
        return requestFlow {
            // A new FetchMyBalance with true is built each time this block runs.
            accountRepository.getBalance(FetchMyBalance(true))
        }
    }
}
