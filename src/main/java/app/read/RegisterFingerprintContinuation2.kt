package app.read

/**
 * Holds only useCase, so no fingerprint from the original call is kept.
 */
class RegisterFingerprintContinuation2(private val useCase: ReadUseCase) {
    // Re-enters registerFingerprint; its argument is ignored on resume.
    suspend fun invoke() = useCase.registerFingerprint(null)
}
