package app.usecase

import app.data.repository.UserHateRepository
import com.fenterio.data.request.user_hate.UpdateUserHate

class UserHateUseCaseImpl(
    private val userHateRepository: UserHateRepository
) : UserHateUseCaseBase() {

    /**
     * Key and value go unchanged into a single UpdateUserHate request.
     */
    override fun create(key: String?, value: String?) = requestFlow {
        userHateRepository.updateUserHate(UpdateUserHate(key, value))
    }

}
