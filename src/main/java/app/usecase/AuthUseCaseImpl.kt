package app.usecase

import app.data.repository.AuthRepository
import app.model.UserData
import kotlinx.coroutines.flow.Flow

class AuthUseCaseImpl(
    internal val authRepository: AuthRepository,
) : UserUseCase() {

    override fun fetchPersona(phone: String?): Flow<Result<UserData>> {
        return requestFlow {
            authRepository.register()
        }
    }

    /**
     * Both arguments reach loginPassword unchanged and in this order, userGuid first.
     */
    override fun updatePersona(userGuid: String?, nicknameText: String?): Flow<Result<UserData>>{
        return requestFlow {
            authRepository.loginPassword(userGuid,nicknameText)
        }
    }

    override fun authToken(): Flow<Result<UserData>>{

        return requestFlow {
            authRepository.register()
        }
    }

}
