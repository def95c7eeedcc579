package app.data.repository

import com.fenterio.data.request.user_hate.UpdateUserHate

/**
 * A single suspend call that passes an UpdateUserHate request through.
 */
interface UserHateRepository {
    suspend fun updateUserHate(params: UpdateUserHate): Any
}
