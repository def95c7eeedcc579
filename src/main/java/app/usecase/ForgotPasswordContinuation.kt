/*
 * Sends username and email in an InsertPassword request through insertPassword and returns its
 * result.
 */
package app.usecase

import com.fenterio.data.request.user.InsertPassword

suspend fun forgotPasswordContinuation(useCase: UserUseCaseImpl, username: String, email: String) = run {
    val map = hashMapOf<String, String?>().apply {
        this["username"] = username
        this["email"] = email
    }
    // Both values come from non-null parameters, so the cast holds.
    val request = InsertPassword(map as HashMap<String, String>)
    useCase.userRepository.insertPassword(request)
}
