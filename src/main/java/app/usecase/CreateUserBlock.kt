/*
 * Creates a user through the repository held by UserUseCaseImpl and returns the repository's
 * result; each invocation sends one request built from a string-keyed map.
 */
package app.usecase

import com.fenterio.core.model.common.RoleCode
import com.fenterio.data.request.user.CreateUser

internal class CreateUserBlock(
    private val useCase: UserUseCaseImpl,
    private val displayLanguageCode: String,
    private val externalId: String,
    private val writerName: String,
    private val data: String,
) {
    suspend operator fun invoke() =
        useCase.userRepository.createUser(
            CreateUser(
                HashMap<String, Any>().apply {
                    put("displayLanguageCode", displayLanguageCode)
                    put("externalId", externalId)
                    // This map key is all lower case, while the other keys are camel case.
                    put("writername", writerName)
                    put("data", data)
                    // The role is a nested map, so the request carries a code object rather than a
                    // plain string.
                    put("role", hashMapOf("code" to RoleCode.USER))
                },
            ),
        )
}
