package app.usecase

import com.fenterio.core.model.common.User

/** The signed-in user's own profile: reading it, and changing its avatar and its description. */
abstract class ProfileUseCase : BaseFlowUseCase() {
    abstract suspend fun findMyProfile(): Result<User>

    /** Sets the avatar of [userId]; the success value is the avatar as saved. */
    abstract suspend fun updateProfileName(userId: String?, avatar: String?): Result<String>

    /** Sets the description of [userId]; the success value is the description as saved. */
    abstract suspend fun updateProfileImage(userId: String?, description: String?): Result<String>
}
