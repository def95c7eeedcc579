/*
 * Puts identityVerificationId under the key of the same name, sends it as an
 * InsertIdentityVerifications request and returns insertIdentityVerifications' result.
 */
package app.usecase

import com.fenterio.data.request.identify_verifications.InsertIdentityVerifications

suspend fun identityVerificationsContinuation(useCase: UserUseCaseImpl, identityVerificationId: String) = run {
    val map = hashMapOf<String, String?>().apply {
        this["identityVerificationId"] = identityVerificationId
    }
    // The cast holds because the single entry comes from a non-null parameter.
    val request = InsertIdentityVerifications(map as HashMap<String, String>)
    useCase.userRepository.insertIdentityVerifications(request)
}
