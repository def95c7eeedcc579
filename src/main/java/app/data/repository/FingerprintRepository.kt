package app.data.repository

/**
 * Takes the payload as an untyped map and returns an untyped result.
 */
interface FingerprintRepository {
    suspend fun sendFingerprint(request: HashMap<String, Any?>): Any
}
