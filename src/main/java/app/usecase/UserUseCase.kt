/*
 * Declares three Flow operations, each yielding a Result of FenterioToken. One takes a Kakao
 * token, one takes email and password, and one takes no input.
 */
package app.usecase

import com.fenterio.data.request.FenterioToken
import kotlinx.coroutines.flow.Flow

abstract class UserUseCase : BaseFlowUseCase() {
    abstract fun fetchPersona(kakaoToken: String): Flow<Result<FenterioToken>>

    abstract fun updatePersona(email: String, password: String): Flow<Result<FenterioToken>>

    abstract fun authToken(): Flow<Result<FenterioToken>>
}
