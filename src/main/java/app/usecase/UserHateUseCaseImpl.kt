package app.usecase

import app.data.repository.UserHateRepository
import com.fenterio.data.request.user_hate.UpdateUserHate

class UserHateUseCaseImpl(
    private val userHateRepository: UserHateRepository
) : UserHateUseCaseBase() {

    /**
     * Both ids go unchanged into a single UpdateUserHate request.
     */
    override fun getUserHates(userId: String, targetUserId: String) = requestFlow {
        userHateRepository.updateUserHate(UpdateUserHate(userId, targetUserId))
    }

}
