package app.usecase

/**
 * 從 userRepository 取得目前用戶資料
 */
class FindMyProfileLambda(
    private val useCase: UserUseCaseImpl
) {
    /**
     * The result is untyped. Callers cast whatever getCurrentUser returns.
     */
    suspend operator fun invoke(): Any? {
        return useCase.userRepository.getCurrentUser()
    }
}
