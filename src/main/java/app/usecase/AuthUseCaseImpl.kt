/*
 * Wraps three token-producing calls as Flows of Result. The Kakao login and the password login
 * each run through a helper that is given this use case, while authToken registers through the
 * repository directly.
 */
package app.usecase

import app.data.repository.AuthRepository
import com.fenterio.data.request.FenterioToken
import kotlinx.coroutines.flow.Flow

class AuthUseCaseImpl(
    internal val authRepository: AuthRepository,
) : UserUseCase() {

    override fun fetchPersona(kakaoToken: String): Flow<Result<FenterioToken>> {
        return requestFlow {
            AuthKakaoSuspend(this, kakaoToken)()
        }
    }

    /**
     * Both arguments reach the password login unchanged and in this order, email first.
     */
    override fun updatePersona(email: String, password: String): Flow<Result<FenterioToken>>{
        return requestFlow {
            AuthPasswordSuspend(this, email, password)()
        }
    }

    /**
     * Takes no input; the emitted token comes from the repository's register call.
     */
    override fun authToken(): Flow<Result<FenterioToken>>{

        return requestFlow {
            authRepository.register()
        }
    }

}
