/*
 * Registers a fingerprint string, and only on success stores it as the user state's extraText and
 * runs the callback; ViewChapterContinuation2 reads that extraText.
 */
package app.read

internal class RegisterFingerprintContinuation(
    private val viewModel: ChapterViewModel,
    private val print: String,
    private val onSuccess: () -> Unit
) {
    suspend fun invoke() {
        val result = viewModel.useCase.registerFingerprint(print)
        if (result.isSuccess) {
            viewModel.getUserState().also {
                it.extraText = print
            }
            onSuccess()
        }
    }
}
