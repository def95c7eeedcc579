package app.usecase

import app.data.repository.BalanceRepository
import app.data.repository.FingerprintRepository
import app.data.repository.UserRepository
import com.fenterio.data.request.FetchMyBalance
import splash.FingerprintRegistration

class MyUseCaseImpl(
    val userRepository: UserRepository,
    val accountRepository: BalanceRepository,
    val fingerPrintRepository: FingerprintRepository
) : BaseUserUseCase() {

    override fun loadItems(value: String, registration: FingerprintRegistration): Task2 {
        // Runs CreateRegisterAction with value as a paged request; refresh and myBalance use the
        // unpaged requestFlow.
        return requestPagedFlow(CreateRegisterAction(this, value))
    }

    override fun refresh(): Task2 {
        return requestFlow(FindMyProfileAction(this))
    }

    override fun myBalance(): Task2 {
        return requestFlow {
            // Always passes true to FetchMyBalance; callers give no input here.
            accountRepository.fetchMyBalance(FetchMyBalance(true))
        }
    }
}
