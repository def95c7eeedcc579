/*
 * Registers a device by posting its fingerprint, with a fixed device type and platform, through
 * FingerprintApi.
 */
package api

import api2.FingerprintApi
import retrofit2.Response

interface DeviceApi {
    suspend fun registerDevice(
        fingerprint: String
    ): Response<Unit>

    class DeviceApiImpl(private val service: FingerprintApi) : DeviceApi {
        override suspend fun registerDevice(fingerprint: String): Response<Unit> {
            // Each call builds a new map in which only the fingerprint varies; deviceType and
            // platform are constant.
            val payload = hashMapOf<String, Any?>(
                "fingerprint" to fingerprint,
                "deviceType" to "mobile",
                "platform" to "AOS"
            )
            return service.postFingerprint(payload as HashMap<String, Any>)
        }
    }
}
