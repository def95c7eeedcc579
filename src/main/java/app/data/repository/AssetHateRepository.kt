package app.data.repository

/**
 * The get and update calls take a plain string, while report takes a map.
 */
interface AssetHateRepository {
    suspend fun getAssetHate(params: String): Any
    suspend fun updateAssetHate(params: String): Any
    suspend fun reportAssetHate(params: HashMap<String, @JvmSuppressWildcards Any>): Any
}
