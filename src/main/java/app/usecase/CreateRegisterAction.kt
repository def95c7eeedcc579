/*
 * Sends the fingerprint, a fixed device type and a fixed platform to the fingerprint repository,
 * and returns the raw Retrofit response.
 */
package app.usecase

import retrofit2.Response

class CreateRegisterAction(
    private val useCase: MyUseCaseImpl,
    private val fingerprint: String
) {
    suspend operator fun invoke(): Response<Unit> {
        val sendData = HashMap<String, String>()
        sendData["fingerprint"] = fingerprint
        sendData["deviceType"] = "mobile"
        sendData["platform"] = "AOS"
        return useCase.fingerPrintRepository.sendFingerprint(sendData as HashMap<String, Any?>)
    }
}
