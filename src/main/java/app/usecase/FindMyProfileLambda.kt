/*
 * Each invocation fetches the current user through the use case's repository and returns the raw
 * Retrofit response.
 */
package app.usecase

import com.fenterio.core.model.common.User
import retrofit2.Response

/**
 * 從 userRepository 取得目前用戶資料
 */
class FindMyProfileLambda(
    private val useCase: UserUseCaseImpl
) {
    suspend operator fun invoke(): Response<User> {
        return useCase.userRepository.getCurrentUser()
    }
}
