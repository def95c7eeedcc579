package app.usecase

import app.data.repository.AuthRepository
import com.fenterio.data.request.FenterioToken
import kotlinx.coroutines.flow.Flow

class AuthUseCaseImpl(
    internal val authRepository: AuthRepository,
) : UserUseCase() {

    override fun fetchPersona(phone: String): Flow<Result<FenterioToken>> {
        return requestFlow {
            AuthKakaoSuspend(this, phone)()
        }
    }

    /**
     * Both arguments reach the password login unchanged and in this order, userGuid first.
     */
    override fun updatePersona(userGuid: String, nicknameText: String): Flow<Result<FenterioToken>>{
        return requestFlow {
            AuthPasswordSuspend(this, userGuid, nicknameText)()
        }
    }

    override fun authToken(): Flow<Result<FenterioToken>>{

        return requestFlow {
            authRepository.register()
        }
    }

}
