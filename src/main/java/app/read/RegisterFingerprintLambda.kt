/*
 * Hands fingerprint to the fingerprint repository's registerDevice in one suspending call.
 */
package app.read

class RegisterFingerprintLambda(
    private val useCase: ReadUseCase,
    private val fingerprint: String
) {
    suspend fun invoke() = useCase.fingerprintRepository.registerDevice(fingerprint)
}
